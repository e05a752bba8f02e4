/*
 * Handles the results of several PaymentMethodFragment requests in one listener class, choosing a
 * branch by the mode fixed in the constructor. onSuccess parses the string reply as JSON for most
 * modes and then changes the fragment's panels, its switch state, its list of contact methods or
 * the current activity. onFailure decides which panels stay visible after an error. Errors that
 * arrive through onErrorResponse are converted to u3.p_2, passed to h and converted to
 * RequestError before reaching onFailure. A JSONException thrown while parsing leaves onSuccess
 * unchecked through rethrow.
 */
package app.movies;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.AppState;
import api.ContentAdapter;
import app.model.AvailableMethodsModel;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.utils.SwitchButton;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import requests.ErrorListener;
import requests.RequestError;
import requests.ResponseListener;

public final class ResponseHandler implements ResponseListener, ErrorListener, u3.m_2 {
    // Selects which response or error branch runs.
    public final int mode;
    /**
     * Every branch reads the fragment's views directly, so they must be bound before any callback
     * arrives.
     */
    public final PaymentMethodFragment fragment;

    public ResponseHandler(PaymentMethodFragment paymentMethodFragment, int i2) {
        this.mode = i2;
        this.fragment = paymentMethodFragment;
    }

    /**
     * Modes 0 and default make the same panel swap: they show only the OTP layout. Mode 0 logs the
     * raw reply, while default first parses it as JSON, so a non-JSON reply throws before any view
     * changes.
     */
    @Override
    public final void onSuccess(Object p0) {
        try {
            switch (this.mode) {
                case 0: {
                    // Each branch casts the reply to String, so a response of any other type fails
                    // with ClassCastException.
                    String str = (String) p0;
                    PaymentMethodFragment paymentMethodFragment = this.fragment;
                    View view = paymentMethodFragment.methodsRecycler;
                    view.setVisibility(View.GONE);
                    View view2 = paymentMethodFragment.loaderLayout;
                    view2.setVisibility(View.GONE);
                    View view3 = paymentMethodFragment.cardLayout;
                    view3.setVisibility(View.GONE);
                    View view4 = paymentMethodFragment.otpLayout;
                    view4.setVisibility(View.VISIBLE);
                    View view5 = paymentMethodFragment.currentPlanLayout;
                    view5.setVisibility(View.GONE);
                    String response = str;
                    Log.d("RESPONSE", response.toString());
                    return;
                }
                case 3: {
                    String str2 = (String) p0;
                    PaymentMethodFragment paymentMethodFragment4 = this.fragment;
                    JSONObject jSONObject = new JSONObject(str2);
                    // The "data" value is either the literal "No Data Found", which changes
                    // nothing, or a string that holds a JSON object. getString throws
                    // JSONException when the key is missing.
                    if (!Objects.equals(jSONObject.getString("data"), "No Data Found")) {
                        JSONObject jSONObject2 = new JSONObject(jSONObject.getString("data"));
                        // For example, data "{\"allow_recurring\":1}" stores state 1 and checks
                        // the switch, and 0 leaves it unchecked. The fragment is set as the
                        // switch's listener only after setChecked, so this programmatic change is
                        // not reported to it.
                        int i3 = jSONObject2.getInt("allow_recurring");
                        paymentMethodFragment4.state = i3;
                        SwitchButton switchButton = paymentMethodFragment4.switchButton;
                        switchButton.setChecked(i3 != 0);
                        SwitchButton switchButton2 = paymentMethodFragment4.switchButton;
                        switchButton2.setOnCheckedChangeListener(paymentMethodFragment4);
                        Log.d("ddddasd", jSONObject2.toString());
                    }
                    return;
                }
                case 6: {
                    String str3 = (String) p0;
                    PaymentMethodFragment paymentMethodFragment7 = this.fragment;
                    JSONObject jSONObject3 = new JSONObject(str3);
                    Log.d("RESPONSEJOSN", jSONObject3.toString());
                    if (Objects.equals(jSONObject3.getString("type"), "success")) {
                        JSONObject data = new JSONObject(jSONObject3.getString("data"));
                        // The contact number is masked to its last three characters. For example,
                        // "9876543210" gives substring(7, 10) = "210" and the label "**** 210". A
                        // value shorter than three characters throws
                        // StringIndexOutOfBoundsException.
                        String getLastThreeDigitInMobileNbr = data.getString("contact_no");
                        String substring = getLastThreeDigitInMobileNbr.substring(getLastThreeDigitInMobileNbr.length() - 3, getLastThreeDigitInMobileNbr.length());
                        // Entries are appended to otpValues and never cleared here, so each
                        // successful reply adds another row. A new adapter over the whole list is
                        // set every time.
                        ArrayList methodItems = paymentMethodFragment7.otpValues;
                        methodItems.add(new AvailableMethodsModel("**** " + substring, data.getString("contact_no")));
                        RecyclerView recyclerView = paymentMethodFragment7.methodsRecycler;
                        recyclerView.setAdapter(new ContentAdapter(0, paymentMethodFragment7.Q(), paymentMethodFragment7.otpValues));
                    }
                    return;
                }
                case 7: {
                    String str4 = (String) p0;
                    PaymentMethodFragment paymentMethodFragment8 = this.fragment;
                    String tokenValue = new JSONObject(str4).getString("data");
                    // The token flag is stored in the static AppState.enabled, where other screens
                    // can read it after this fragment is gone.
                    AppState.enabled = new JSONObject(tokenValue).getBoolean("token_available");
                    Context applicationContext = paymentMethodFragment8.Q();
                    FragmentActivity activity = paymentMethodFragment8.Q();
                    // Q() provides both the context that starts ProfileActivity and the activity
                    // in the intent. The current activity is finished only after the start call.
                    applicationContext.startActivity(new Intent(activity, ProfileActivity.class));
                    paymentMethodFragment8.Q().finish();
                    return;
                }
                default: {
                    String str5 = (String) p0;
                    new JSONObject(str5);
                    PaymentMethodFragment paymentMethodFragment9 = this.fragment;
                    View view21 = paymentMethodFragment9.methodsRecycler;
                    view21.setVisibility(View.GONE);
                    View view22 = paymentMethodFragment9.loaderLayout;
                    view22.setVisibility(View.GONE);
                    View view23 = paymentMethodFragment9.cardLayout;
                    view23.setVisibility(View.GONE);
                    View view24 = paymentMethodFragment9.otpLayout;
                    view24.setVisibility(View.VISIBLE);
                    View view25 = paymentMethodFragment9.currentPlanLayout;
                    view25.setVisibility(View.GONE);
                    return;
                }
            }
        } catch (JSONException e) {
            // rethrow never returns; this throw only satisfies the compiler. The original
            // JSONException reaches whoever called onSuccess.
            throw rethrow(e);
        }
    }

    /** The Volley error callback under its short name (u3.m_2), as the payment requests call it. */
    @Override
    public final void h(u3.p_2 error) {
        // An error that is already a RequestError is passed on as it is; anything else is wrapped,
        // so onFailure always receives a RequestError.
        onFailure(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Converts the Volley error to u3.p_2 only when needed and sends it through h, so both
        // error paths end in onFailure.
        h(error instanceof u3.p_2 ? (u3.p_2) error : new u3.p_2(error));
    }

    /**
     * Modes 1, 5 and default restore the same layout: list, card and current plan visible, loader
     * and OTP hidden. Mode 2 leaves only the current plan visible, and mode 4 changes no views.
     * Modes 0, 3, 6 and 7 fall to default.
     */
    @Override
    public final void onFailure(RequestError error) {
        switch (this.mode) {
            case 1: {
                PaymentMethodFragment paymentMethodFragment = this.fragment;
                View view = paymentMethodFragment.methodsRecycler;
                view.setVisibility(View.VISIBLE);
                View view2 = paymentMethodFragment.loaderLayout;
                view2.setVisibility(View.GONE);
                View view3 = paymentMethodFragment.cardLayout;
                view3.setVisibility(View.VISIBLE);
                View view4 = paymentMethodFragment.otpLayout;
                view4.setVisibility(View.GONE);
                View view5 = paymentMethodFragment.currentPlanLayout;
                view5.setVisibility(View.VISIBLE);
                Log.d("Error", error.toString());
                return;
            }
            case 2: {
                PaymentMethodFragment paymentMethodFragment2 = this.fragment;
                View view6 = paymentMethodFragment2.methodsRecycler;
                view6.setVisibility(View.GONE);
                View view7 = paymentMethodFragment2.loaderLayout;
                view7.setVisibility(View.GONE);
                View view8 = paymentMethodFragment2.cardLayout;
                view8.setVisibility(View.GONE);
                View view9 = paymentMethodFragment2.otpLayout;
                view9.setVisibility(View.GONE);
                View view10 = paymentMethodFragment2.currentPlanLayout;
                view10.setVisibility(View.VISIBLE);
                Log.d("Error", error.toString());
                return;
            }
            case 4: {
                // Sets the fragment as the switch's listener again without touching visibility or
                // the switch's checked state.
                SwitchButton switchButton = this.fragment.switchButton;
                switchButton.setOnCheckedChangeListener(this.fragment);
                return;
            }
            case 5: {
                PaymentMethodFragment paymentMethodFragment3 = this.fragment;
                View view11 = paymentMethodFragment3.methodsRecycler;
                view11.setVisibility(View.VISIBLE);
                View view12 = paymentMethodFragment3.loaderLayout;
                view12.setVisibility(View.GONE);
                View view13 = paymentMethodFragment3.cardLayout;
                view13.setVisibility(View.VISIBLE);
                View view14 = paymentMethodFragment3.otpLayout;
                view14.setVisibility(View.GONE);
                View view15 = paymentMethodFragment3.currentPlanLayout;
                view15.setVisibility(View.VISIBLE);
                Log.d("Error", error.toString());
                return;
            }
            default: {
                PaymentMethodFragment paymentMethodFragment4 = this.fragment;
                View view16 = paymentMethodFragment4.methodsRecycler;
                view16.setVisibility(View.VISIBLE);
                View view17 = paymentMethodFragment4.loaderLayout;
                view17.setVisibility(View.GONE);
                View view18 = paymentMethodFragment4.cardLayout;
                view18.setVisibility(View.VISIBLE);
                View view19 = paymentMethodFragment4.otpLayout;
                view19.setVisibility(View.GONE);
                View view20 = paymentMethodFragment4.currentPlanLayout;
                view20.setVisibility(View.VISIBLE);
                Log.d("Error", error.toString());
                return;
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
