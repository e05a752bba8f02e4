package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The app's small shared helpers that the shrinker merged under this name (each one a few repeated
 * calling lines):
 * m - begins a fragment transaction; n - puts an Intent extra and returns an adapter item;
 * p - builds a message with a number; q - fills the user fields of a request form and returns the
 * session id; r - copies a JSON field into an Intent extra and returns another field;
 * z - reports a failed API call.
 *
 * q is called with several request-form builder types and several names of the user DAO, so it
 * reaches the builder and the DAO by their method names.
 */
public final class i2_2 {
    private i2_2() {
    }

    /** Begins a fragment transaction on the manager. */
    public static a_2 m(FragmentManager fragmentManager, FragmentManager owner) {
        // A null check: getClass() throws NullPointerException when owner is null.
        owner.getClass();
        return new a_2(fragmentManager);
    }

    /** Puts the extra on the intent, then returns the adapter's item at the position. */
    public static Object n(Intent intent, String name, String value, Object adapter, int position) {
        intent.putExtra(name, value);
        // getItems must give a List; without such a method items is null and get() throws
        // NullPointerException.
        Object items = invoke(adapter, new String[]{"getItems"});
        return ((List<?>) items).get(position);
    }

    public static String p(String message, int number) {
        // p("Page ", 3) gives "Page 3"; no separator is added.
        return message + number;
    }

    /**
     * Sets the form type, adds the stored user name and token under the two given field names, and
     * returns the stored session id (the id the login request sent, which the server keeps as the
     * session) for the caller to add as "sessionid"/"session".
     */
    public static String q(Object builder, Object type, Object dao, String userNameField, String tokenField) {
        // A null type, or a builder with no matching setter, leaves the form type as it was.
        if (type != null) {
            // Names are tried in order: setType first, then c.
            Method setType = find(builder, new String[]{"setType", "c"}, type.getClass());
            if (setType != null) {
                call(setType, builder, type);
            }
        }
        // The first getter found wins; with none the value is null and is sent as the text "null".
        Object userName = invoke(dao, new String[]{"getUsername", "getUserName", "userName"});
        Object token = invoke(dao, new String[]{"getToken", "getJwt"});
        addPart(builder, userNameField, String.valueOf(userName));
        addPart(builder, tokenField, String.valueOf(token));
        // Never null: a missing or null session id comes back as the text "null".
        return String.valueOf(invoke(dao, new String[]{"getSessionId", "getUid", "getSession"}));
    }

    /** Puts json[key] on the intent as the extra, then returns json[resultKey]. */
    public static String r(JSONObject json, String key, Intent intent, String extra, String resultKey) {
        try {
            // The extra is set before resultKey is read, so a missing resultKey throws with the
            // extra already on the intent.
            intent.putExtra(extra, json.getString(key));
            return json.getString(resultKey);
        } catch (org.json.JSONException e) {
            // Rethrown unchecked; callers get no JSONException to catch.
            throw new RuntimeException(e);
        }
    }

    /** Reports a failed call: both arguments must be there, and the failure is logged under the tag. */
    public static void z(String callName, Object call, String throwableName, Throwable t, String tag) {
        // Checked in argument order, so a null call is reported even when t is null as well.
        if (call == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + callName);
        }
        if (t == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + throwableName);
        }
        // A null message is logged as the text "null".
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    private static void addPart(Object builder, String name, String value) {
        // The first method by these names taking two Strings wins; a builder with none gets no
        // part.
        Method add = find(builder, new String[]{"addFormDataPart", "a", "add", "addPart", "put", "addToJSON"}, String.class, String.class);
        if (add != null) {
            call(add, builder, name, value);
        }
    }

    private static Object invoke(Object target, String[] names) {
        Method method = find(target, names);
        return method == null ? null : call(method, target);
    }

    private static Method find(Object target, String[] names, Class<?>... args) {
        for (String name : names) {
            // getMethods lists public methods, inherited ones too, in no fixed order, so between
            // same-name overloads that both fit the pick is not fixed.
            for (Method method : target.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (!method.getName().equals(name) || params.length != args.length) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < params.length; i++) {
                    // Tested from the parameter side, so an Object parameter accepts a String
                    // argument.
                    fits &= params[i].isAssignableFrom(args[i]);
                }
                if (fits) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Object call(Method method, Object target, Object... args) {
        try {
            // Exceptions thrown by the called method come wrapped in InvocationTargetException and
            // are rethrown unchecked.
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
