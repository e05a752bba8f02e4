/*
 * Shows the payment-method sheet: it restores a nine-entry option array saved as JSON in shared
 * preferences, displays the amount to pay, and wires a six-field code entry plus four
 * payment-method tiles to PaymentOptionClickListener instances that each get this fragment and an
 * index. onAttach sends a token request for the stored session user before the view exists.
 * fetchOptions replaces the options with a loader and sends a token-based payment request.
 * openPaymentActivity hands the values to PaymentActivity and finishes the host. Views and values
 * sit in public fields, some under two names, so code outside the class can reach them.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import queue.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.zentebex.joy.joymob.PaymentActivity;
import com.zentebex.joy.joymob.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import api.AppState;
import app.callbacks.OtpTextWatcher;
import app.callbacks.UserIdRequest;
import app.ui.clicks.ViewClickDispatcher;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;

public final class PaymentOptionsFragment extends androidx.fragment.app.x_2 {
    public static final int DEFAULT_FLAG = 0;
    public TextView totalAmountText;
    public AppCompatImageView closeButton;
    public ImageView logoutIcon;
    public ImageView goBackIcon;
    public RelativeLayout jazzCashLayout;
    public RelativeLayout easyPaisaLayout;
    public RelativeLayout masterLayout;
    public RelativeLayout visaLayout;
    public RelativeLayout loaderLayout;
    public LinearLayout optionsLayout;
    public LinearLayout otpLayout;
    public TextInputEditText otp1Input;
    public TextInputEditText otp2Input;
    public TextInputEditText otp3Input;
    public TextInputEditText otp4Input;
    public TextInputEditText otp5Input;
    public TextInputEditText otp6Input;
    public CardView verifyOtpButton;
    public LinearLayout paymentMethodsLayout;

    /**
     * Each option field starts as the four-letter text "null", not a Java null, so when no array
     * is stored the screen shows that text; for example, the total reads "Total Amount to Pay:
     * null".
     */
    public String optionOne = "null";
    public String optionTwo = "null";
    public String sessionUser = "null";
    public String optionFour = "null";
    public String optionFive = "null";
    public String optionSix = "null";
    public String amountToPay = "null";
    public String optionEight = "null";
    public String optionNine = "null";
    public boolean otpVisible = false;
    // Views and values under the names the option listeners use (set in onCreateView).
    public TextInputEditText OTP1, OTP2, OTP3, OTP4, OTP5, OTP6;
    public LinearLayout OTPLayout, optionsLinear;
    public RelativeLayout layoutLoader;
    // The plan name and the action ("PAYMENT" pays dues) the wallet sheet is opened with.
    public String movieID1 = "null";
    public String movieMode = "null";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_options, container, false);
        totalAmountText = view.findViewById(R.id.totalAmount);
        masterLayout = view.findViewById(R.id.btnMaster);
        visaLayout = view.findViewById(R.id.btnVisa);
        jazzCashLayout = view.findViewById(R.id.btnJazzCash);
        easyPaisaLayout = view.findViewById(R.id.btnEasyPaisa);
        paymentMethodsLayout = view.findViewById(R.id.payment_methods_main);
        loaderLayout = view.findViewById(R.id.layoutLoader);
        optionsLayout = view.findViewById(R.id.optionsLinear);
        otpLayout = view.findViewById(R.id.OTPLayout);
        closeButton = view.findViewById(R.id.closeBtn);
        otp1Input = view.findViewById(R.id.OTP1);
        otp2Input = view.findViewById(R.id.OTP2);
        otp3Input = view.findViewById(R.id.OTP3);
        otp4Input = view.findViewById(R.id.OTP4);
        otp5Input = view.findViewById(R.id.OTP5);
        otp6Input = view.findViewById(R.id.OTP6);
        verifyOtpButton = view.findViewById(R.id.btnVerifyOTP);

        // Arrays.asList gives a fixed-size list over the six fields in screen order. Every watcher
        // shares it and gets its own position from 0 to 5, so the order here is the order the
        // watchers see.
        List<TextInputEditText> otpFields = Arrays.asList(
                otp1Input, otp2Input, otp3Input, otp4Input, otp5Input, otp6Input);
        int index = 0;
        for (TextInputEditText field : otpFields) {
            field.addTextChangedListener(new OtpTextWatcher(index++, 5, otpFields));
        }

        Context context = requireActivity();
        // The preferences file and key must match whatever stored the option array; a missing key
        // leaves every option field at its default.
        SharedPreferences prefs = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
        String paymentOptionsJson = prefs.getString("paymentOptionsArray", null);
        if (paymentOptionsJson != null) {
            // The array must hold at least nine entries, since indexes 0 to 8 are read
            // unconditionally. A shorter one throws ArrayIndexOutOfBoundsException before any
            // listener is wired.
            String[] options = new Gson().fromJson(paymentOptionsJson, String[].class);
            optionOne = options[0];
            optionTwo = options[1];
            sessionUser = options[2];
            optionFour = options[3];
            // Entry 4 is the action (SERVICE_SUBSCRIPTION / PAYMENT), entry 5 the token, as every
            // writer of the array stores them and the listeners read them.
            optionFive = options[4];
            optionSix = options[5];
            amountToPay = options[6];
            optionEight = options[7];
            optionNine = options[8];
        }
        // The same views and values under the names the option listeners use.
        OTP1 = otp1Input; OTP2 = otp2Input; OTP3 = otp3Input; OTP4 = otp4Input; OTP5 = otp5Input; OTP6 = otp6Input;
        OTPLayout = otpLayout; layoutLoader = loaderLayout; optionsLinear = optionsLayout;
        // These copies are taken after the array is read, so they hold the stored plan entry and
        // action rather than the defaults.
        movieID1 = optionTwo; movieMode = optionFive;

        totalAmountText.setText("Total Amount to Pay: " + amountToPay);
        Q().y().E("Payment Option subscribe");

        // When the ninth entry equals "Sub Activity", the background is made transparent and the
        // host's header views are not looked up. goBackIcon then stays null, so no back listener
        // is set below.
        if (Objects.equals(optionNine, "Sub Activity")) {
            paymentMethodsLayout.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            Activity activity = getActivity();
            TextView profileTitle = activity != null ? (TextView) activity.findViewById(R.id.profileTxt) : null;
            // requireNonNull throws NullPointerException if the fragment is detached or the host
            // layout lacks the view, so this branch needs a host with a title, a logout view and a
            // back view.
            Objects.requireNonNull(profileTitle);
            profileTitle.setText("Payment Options");

            Activity activityLogout = getActivity();
            ImageView logout = activityLogout != null ? (ImageView) activityLogout.findViewById(R.id.logout) : null;
            Objects.requireNonNull(logout);
            logoutIcon = logout;

            Activity activityBack = getActivity();
            ImageView back = activityBack != null ? (ImageView) activityBack.findViewById(R.id.goBack) : null;
            Objects.requireNonNull(back);
            goBackIcon = back;

            logoutIcon.setVisibility(View.GONE);
        }

        if (goBackIcon != null) {
            goBackIcon.setOnClickListener(new ViewClickDispatcher(context, 14));
        }
        // Each control gets a PaymentOptionClickListener holding this fragment and an index from 0
        // to 5, so one listener class serves the verify button, the close button and the four
        // tiles.
        verifyOtpButton.setOnClickListener(new PaymentOptionClickListener(this, 0));
        closeButton.setOnClickListener(new PaymentOptionClickListener(this, 1));
        easyPaisaLayout.setOnClickListener(new PaymentOptionClickListener(this, 2));
        jazzCashLayout.setOnClickListener(new PaymentOptionClickListener(this, 3));
        masterLayout.setOnClickListener(new PaymentOptionClickListener(this, 4));
        visaLayout.setOnClickListener(new PaymentOptionClickListener(this, 5));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        PaymentOptionsFragment fragment = this;
        super.onAttach(context);

        // This runs before onCreateView, so the fields still hold their defaults and sessionUser
        // is read here from the stored options when they are present.
        String sessionUser = fragment.sessionUser;
        // Only entry 2 is read here, so this path needs at least three entries. Without a stored
        // array, the request carries the text "null" as the user.
        String storedOptions = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE)
                .getString("paymentOptionsArray", null);
        if (storedOptions != null) {
            sessionUser = new Gson().fromJson(storedOptions, String[].class)[2];
        }
        // Volley.newRequestQueue builds and starts a new queue on each attach. The request runs
        // asynchronously, and its outcome comes back through successCallback or errorCallback,
        // which both wrap this fragment.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        try {
            PaymentResponseCallback successCallback = new PaymentResponseCallback(fragment, 0);
            PaymentResponseCallback errorCallback = new PaymentResponseCallback(fragment, 1);
            String url = "https://tv-payments.example/payments/api/getToken";
            UserIdRequest requestObject = new UserIdRequest(url, sessionUser, successCallback, errorCallback, 5);
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(12000);
            requestObject.setRetryPolicy(retryPolicy);
            requestQueue.add(requestObject);
        } catch (Exception e) {
            // only JSON errors are swallowed, anything else goes on up
            if (!(e instanceof JSONException)) {
                throw e;
            }
            e.printStackTrace();
        }
    }

    /**
     * Hides the option list and the code entry, shows the loader on top, then sends a token-based
     * payment request whose two callbacks receive the result; nothing in this method hides the
     * loader again. onCreateView must already have run, because the layouts are used directly, and
     * the fragment must be attached for requireActivity.
     */
    public final void fetchOptions(String token, String userId, String mobileNum, String planName,
                                   String userType, String profileId, String ntlNum, String email) {
        loaderLayout.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.GONE);
        // bringToFront moves the loader to the end of its parent's child order, so it draws above
        // its siblings.
        loaderLayout.bringToFront();

        RequestQueue requestQueue = Volley.newRequestQueue(requireActivity());
        try {
            PaymentViaTokenRequest requestObject = new PaymentViaTokenRequest(
                    token, userId, mobileNum, planName, userType, profileId, ntlNum, email,
                    new androidx.fragment.app.g_2(profileId, this, token, userType, 3),
                    new PaymentResponseCallback(this, 2)
            );
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(12000);
            requestObject.setRetryPolicy(retryPolicy);
            requestQueue.add(requestObject);
        } catch (Exception e) {
            // only JSON errors are swallowed, anything else goes on up
            if (!(e instanceof JSONException)) {
                throw e;
            }
            e.printStackTrace();
        }
    }

    /**
     * The eight arguments go into extras by position, not by parameter name. The first goes to
     * "servicetype", the second to "planname", the third to "user", the fourth to "ntl", the fifth
     * to "token", the sixth to "amount", the seventh to "session" and the eighth to "action", so
     * callers must pass values in that order.
     */
    public final void openPaymentActivity(String token, String userId, String mobileNum, String planName,
                                          String userType, String profileId, String ntlNum, String email) {
        Intent intent = new Intent(requireActivity(), PaymentActivity.class);
        intent.putExtra("servicetype", token);
        intent.putExtra("planname", userId);
        intent.putExtra("user", mobileNum);
        intent.putExtra("ntl", planName);
        intent.putExtra("action", email);
        intent.putExtra("token", userType);
        intent.putExtra("amount", profileId);
        intent.putExtra("session", ntlNum);
        // The "from" extra is entry 8 of AppState.downloads cast to String; a value of another
        // type there throws ClassCastException.
        intent.putExtra("from", (String) AppState.downloads.get(8));
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // The host activity is finished after the transition is set, so leaving the payment screen
        // does not return to this sheet.
        requireActivity().finish();
    }
}
