/*
 * Handles the result of a network call made for a PackagesFragment; flags picks one of two
 * near-identical variants. On failure, both variants show the same short error toast. When a
 * response has a body, the body is parsed as JSON. If its returnStatus is "success", the
 * fragment's plan list and its label are shown, the OTP layout is hidden, the server's message is
 * toasted, and PackagesFragment.preloadDatabase runs. Variant 0 stops there, while every other
 * flags value first also removes otp_requested from a SharedPreferences file. A null body instead
 * toasts the message from the JSON given at construction.
 */
package app.movies;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import ai.Call;
import ai.Callback;
import ai.Response;
import kc.Intrinsics;

import org.json.JSONObject;

public final class PlanCallback implements Callback {
    public final int flags;
    public final Context context;
    /**
     * Read only when the response body is null; getString throws JSONException if it has no
     * "message" key.
     */
    public final JSONObject json;
    public final PackagesFragment fragment;

    public PlanCallback(Context ctx, PackagesFragment fr, JSONObject json, int dimension) {
        this.flags = dimension;
        this.context = ctx;
        this.fragment = fr;
        this.json = json;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.flags) {
            case 0:
                Intrinsics.j("call", call);
                Intrinsics.j("t", t);
                Toast.makeText(this.context, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                break;
            default: {
                Intrinsics.j("call", call);
                Intrinsics.j("t", t);
                Toast.makeText(this.context, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            switch (this.flags) {
                case 0:
                    Intrinsics.j("call", call);
                    Intrinsics.j("response", response);
                    if (response.body != null) {
                        // String.valueOf turns the body into text for parsing; text that is not a
                        // JSON object makes this constructor throw JSONException, which the outer
                        // catch rethrows.
                        JSONObject addOptionsResponse = new JSONObject(String.valueOf(response.body));
                        // getString throws if returnStatus is absent; any status other than
                        // "success" reaches the break below with no view change and no toast.
                        if (addOptionsResponse.getString("returnStatus").equals("success")) {
                            View view3 = this.fragment.otherPlansList;
                            if (view3 == null) {
                                Intrinsics.F("other_plans");
                                throw null;
                            }
                            view3.setVisibility(View.VISIBLE);
                            View view4 = this.fragment.availablePlanText;
                            if (view4 == null) {
                                Intrinsics.F("availablePlanTxt");
                                throw null;
                            }
                            view4.setVisibility(View.VISIBLE);
                            View view5 = this.fragment.otpLayout;
                            if (view5 == null) {
                                Intrinsics.F("OTPLayout");
                                throw null;
                            }
                            view5.setVisibility(View.GONE);
                            Toast.makeText(this.context, addOptionsResponse.getString("message"), Toast.LENGTH_LONG).show();
                            PackagesFragment.preloadDatabase(this.context, this.fragment);
                            break;
                        }
                        break;
                    }
                    // Reached only for a null body, so the message shown comes from the
                    // constructor's JSON, not from the server reply.
                    Toast.makeText(this.context, this.json.getString("message"), Toast.LENGTH_LONG).show();
                    break;
                default: {
                    Intrinsics.j("call", call);
                    Intrinsics.j("response", response);
                    if (response.body != null) {
                        JSONObject addOptionsResponse2 = new JSONObject(String.valueOf(response.body));
                        if (addOptionsResponse2.getString("returnStatus").equals("success")) {
                            View view5 = this.fragment.otherPlansList;
                            if (view5 == null) {
                                Intrinsics.F("other_plans");
                                throw null;
                            }
                            view5.setVisibility(View.VISIBLE);
                            View view6 = this.fragment.availablePlanText;
                            if (view6 == null) {
                                Intrinsics.F("availablePlanTxt");
                                throw null;
                            }
                            view6.setVisibility(View.VISIBLE);
                            View view7 = this.fragment.otpLayout;
                            if (view7 == null) {
                                Intrinsics.F("OTPLayout");
                                throw null;
                            }
                            view7.setVisibility(View.GONE);
                            // The flag is cleared only on a "success" reply, so any other reply
                            // leaves otp_requested stored.
                            final SharedPreferences sharedPref = this.context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                            final SharedPreferences.Editor editor = (sharedPref != null) ? sharedPref.edit() : null;
                            if (editor != null) {
                                editor.remove("otp_requested");
                            }
                            if (editor != null) {
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so the toast and preload below do not
                                // wait for the write.
                                editor.apply();
                            }
                            Toast.makeText(this.context, addOptionsResponse2.getString("message"), Toast.LENGTH_LONG).show();
                            PackagesFragment.preloadDatabase(this.context, this.fragment);
                            break;
                        }
                        break;
                    }
                    else {
                        Toast.makeText(this.context, this.json.getString("message"), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Throwable thrown) {
            // JSONException from parsing or getString is a checked exception, so it is passed
            // through sneakyThrow and reaches the caller of onResponse unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
