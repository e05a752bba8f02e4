/*
 * Keeps the logged-in user in one private SharedPreferences file and clears it again on logout.
 * The constructor fixes the file name and two key names in fields a, b and e. Other callers read
 * those fields directly to open the same file, for example the fingerprint callback and the paging
 * listener. Every method here goes through prefs(...), so all of them address that one file.
 * f(...) writes a login, d and e read parts of it back, c and g own the fingerprint switch, and b
 * removes the keys f wrote while flipping a second login file's flag in step.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The "saved user" helper (kind 4) over the "joy.zentebex.fingerprint" preferences: the user id, city
 * and password saved at login, the fingerprint "off" switch, and logout.
 *
 * The login reply handler writes "ID" (user id) and "Token" (the typed password, which the QR login
 * reads back as the password) itself, then calls f(...) with the rest. Field a is the preferences
 * name, b the password key and e the key of the "a user is saved" flag; the splash routines read
 * them directly.
 */
public class d_2 {
    public final Object a;
    public final Object b;
    public final Object e;
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
        this.a = "joy.zentebex.fingerprint";
        this.b = "Token";
        this.e = "IsSaved";
    }

    /**
     * Opens the file named by a in private mode. Changing a moves every read and write in this
     * class, and in the outside callers that read a, to a different file together.
     */
    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences((String) this.a, Context.MODE_PRIVATE);
    }

    /** Logs out: forgets the saved user and returns to the splash (login) screen as a new task. */
    public final void b(Context context) {
        SharedPreferences.Editor edit = prefs(context).edit();
        edit.remove("ID");
        edit.remove((String) this.b);
        edit.remove("UserName");
        edit.remove("City");
        edit.remove("JwtToken");
        // The saved flag is written false here and true in f, so it tracks whether f's keys are
        // present instead of being removed with them.
        edit.putBoolean((String) this.e, false);
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // splash screen started below already sees the cleared values.
        edit.apply();
        // This clears the separate login file's IsLoggedIn flag, mirroring f, which sets it true.
        context.getSharedPreferences("joy.zentebex.login", Context.MODE_PRIVATE).edit().putBoolean("IsLoggedIn", false).apply();
        Intent intent = new Intent();
        intent.setClassName(context, "com.zentebex.joy.joymob.SplashScreenActivity");
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK needs it. Together
        // they drop the existing back stack, so Back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** The fingerprint switch's stored "off" state; off until the user turns it on. */
    public final boolean c(Context context) {
        return prefs(context).getBoolean("FingerPrintOff", true);
    }

    /** The saved user id, or null when no user is saved. */
    public final String d(Context context) {
        return prefs(context).getString("ID", null);
    }

    /** The saved user's city, or null when no user is saved. */
    public final String e(Context context) {
        return prefs(context).getString("City", null);
    }

    /** Saves a successful login: password, user id, user name, city, fingerprint "off" state and token. */
    public final void f(Context context, String password, String userId, String userName, String city, boolean fingerPrintOff, String token) {
        SharedPreferences.Editor edit = prefs(context).edit();
        // The password is stored under the key held in b. The fingerprint callback reads that same
        // key to log in again.
        edit.putString((String) this.b, password);
        edit.putString("ID", userId);
        edit.putString("UserName", userName);
        edit.putString("City", city);
        edit.putBoolean("FingerPrintOff", fingerPrintOff);
        edit.putString("JwtToken", token);
        // The saved flag and the login values go out in a single apply, so readers never see the
        // flag without the values beside it.
        edit.putBoolean((String) this.e, true);
        edit.apply();
        // Sets the second file's login flag only after the user data has been queued.
        context.getSharedPreferences("joy.zentebex.login", Context.MODE_PRIVATE).edit().putBoolean("IsLoggedIn", true).apply();
    }

    /** Stores the fingerprint switch's "off" state. */
    public final void g(Context context, boolean fingerPrintOff) {
        prefs(context).edit().putBoolean("FingerPrintOff", fingerPrintOff).apply();
    }
}
