/*
 * A bottom sheet for choosing a number of screens and verifying an OTP. Its behaviour depends on
 * the "Url" argument that onAttach stores. onCreateView binds the views, copies them into a second
 * set of fields under the names the listeners use, links the six OTP inputs with watchers, and
 * wires the increase and decrease buttons. onResume opens the local user database, posts a
 * multipart request for the user's details and hands the reply to ApiResponseHandler. setupScreens
 * picks the plan and the button listeners for the current url. sendScreenCount posts the chosen
 * plan, service and screen count for a price.
 */
package api;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResponseCallback;

import com.google.android.gms.internal.measurement.SessionFormHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import d5.DatabaseBuilder;
import e2.DbRequest;
import network.ErrorHandler;

import java.util.Arrays;
import java.util.List;

import app.callbacks.ActionClickListener2;
import app.callbacks.ApiResponseHandler;
import app.callbacks.OtpTextWatcher;
import app.callbacks.UserSessionRequest;

import ma.BaseSheetFragment;

import app.movies.SessionClearCallback;

import okhttp3.MultipartBody;

import app.database.UserSession;

import org.json.JSONArray;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

public final class ScreenSheetFragment extends BaseSheetFragment {

    public TextView screenNumberText;
    public TextInputEditText otp1Input;
    public TextInputEditText otp2Input;
    public TextInputEditText otp3Input;
    public TextInputEditText otp4Input;
    public TextInputEditText otp5Input;
    public TextInputEditText otp6Input;
    public NestedScrollView screensView;
    public NestedScrollView otpView;
    public LinearLayout headerLayout;
    public TextView urlText;
    public AppCompatImageView closeButton;
    public CardView confirmButton;
    public CardView verifyOtpButton;
    public TextView currentScreenText;
    public ImageButton increaseButton;
    public ImageButton decreaseButton;
    public TextView priceText;
    public boolean otpSentFlag;
    public boolean screensSelected;
    public boolean pendingFlag;
    public int screenLimit;
    /**
     * setupScreens parses this from its string argument for any url other than "SCREENS".
     */
    public int screenCount;
    /**
     * Copied from the "Url" argument in onAttach. It stays null if the argument is absent, and
     * then none of the url checks below match.
     */
    public String url;
    /**
     * serviceType and planName stay "none" unless onAttach reads them for "Subscribe" or "plan",
     * or setupScreens finds a matching row for "SCREENS". Both values go into the price request.
     */
    public String serviceType = "none";
    public String planName = "none";
    // Views and state under the names the listeners and reply handlers use (views set in onCreateView).
    public static final String TAG = "ScreenSheetFragment";
    public TextInputEditText OTP1, OTP2, OTP3, OTP4, OTP5, OTP6;
    public TextView screenNumber, screenNumberCurrent, txtURL;
    public NestedScrollView viewOTP, viewScreens;
    public LinearLayout webheaderLayout;
    public ImageButton increaseScreen, decreaseScreen;
    // Set once the user's current screens have been read.
    public boolean screensLoaded;
    // The progress dialog of a pending subscription, if one is shown.
    public Dialog loadingDialog;

    public static final int UNSET = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_sheet, container, false);

        screenNumberText = view.findViewById(R.id.screenNumber);
        otpView = view.findViewById(R.id.viewOTP);
        screensView = view.findViewById(R.id.viewScreens);
        confirmButton = view.findViewById(R.id.btnConfirm);
        urlText = view.findViewById(R.id.txtURL);
        closeButton = view.findViewById(R.id.closeBtn);
        verifyOtpButton = view.findViewById(R.id.btnVerifyOTP);
        currentScreenText = view.findViewById(R.id.screenNumberCurrent);
        headerLayout = view.findViewById(R.id.webheaderLayout);

        otp1Input = view.findViewById(R.id.OTP1);
        otp2Input = view.findViewById(R.id.OTP2);
        otp3Input = view.findViewById(R.id.OTP3);
        otp4Input = view.findViewById(R.id.OTP4);
        otp5Input = view.findViewById(R.id.OTP5);
        otp6Input = view.findViewById(R.id.OTP6);

        increaseButton = view.findViewById(R.id.increaseScreen);
        decreaseButton = view.findViewById(R.id.decreaseScreen);
        priceText = view.findViewById(R.id.priceTag);
        // The same views under the names the sheet's listeners use.
        OTP1 = otp1Input; OTP2 = otp2Input; OTP3 = otp3Input; OTP4 = otp4Input; OTP5 = otp5Input; OTP6 = otp6Input;
        screenNumber = screenNumberText; screenNumberCurrent = currentScreenText; txtURL = urlText;
        viewOTP = otpView; viewScreens = screensView; webheaderLayout = headerLayout;
        increaseScreen = increaseButton; decreaseScreen = decreaseButton;
        // The layout's alternate decrease button is hidden, so only the one wired below is
        // visible.
        ImageButton decreaseReplacer = view.findViewById(R.id.decreaseScreenReplacer);
        decreaseReplacer.setVisibility(View.GONE);

        // The list is in fixed order, OTP1 to OTP6. Each watcher gets its own index, the count 6
        // and this same list, so it knows its position among the six fields.
        List<TextInputEditText> otpInputs = Arrays.asList(
                otp1Input, otp2Input, otp3Input, otp4Input, otp5Input, otp6Input
        );

        int index = 0;
        for (Object element : otpInputs) {
            int currentIndex = index++;

            ((TextInputEditText) element).addTextChangedListener(
                    new OtpTextWatcher(currentIndex, 6, otpInputs)
            );
        }

        // Both buttons share one listener class; its second argument tells them apart.
        increaseButton.setOnClickListener(new SubscribeFlowClickListener(this, 4));
        decreaseButton.setOnClickListener(new SubscribeFlowClickListener(this, 5));

        // getDialog can return null, hence the check. When a dialog exists, a tap outside the
        // sheet dismisses it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The database is built again on every resume. allowMainThreadQueries is set before
        // build() because onResume runs on the main thread.
        DbRequest dbBuilder = DatabaseBuilder.create(requireContext(), UserDB.class, "dbUser");
        dbBuilder.allowMainThreadQueries = true;

        UserSession userSession = ((UserDB) dbBuilder.build()).userDao();

        MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        // The helper fills in the session fields and yields the value for "sessionid"
        requestBuilder.addFormDataPart("sessionid", SessionFormHelper.addSessionParts(
                requestBuilder, MultipartBody.FORM, userSession, "username", "token"));

        // The call is queued rather than run inline. ApiResponseHandler later receives this
        // fragment and the same DAO.
        apiService.getUserDetails(requestBuilder.build())
                .enqueue(new ApiResponseHandler(this, 10, userSession));
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args != null) {
            String value = args.getString("Url");
            if (value != null) {
                url = value;
            }
        }

        // Only "Subscribe" and "plan" read servicetype and planname; for any other url both stay
        // "none". Example: Url "plan" with servicetype "X" and no planname leaves serviceType "X"
        // and planName "none".
        if ("Subscribe".equals(url)) {
            Bundle args2 = getArguments();
            if (args2 != null) {
                String value = args2.getString("servicetype");
                if (value != null) {
                    serviceType = value;
                }
            }

            Bundle args3 = getArguments();
            if (args3 != null) {
                String value = args3.getString("planname");
                if (value != null) {
                    planName = value;
                }
            }
        }

        if ("plan".equals(url)) {
            Bundle args2 = getArguments();
            if (args2 != null) {
                String value = args2.getString("servicetype");
                if (value != null) {
                    serviceType = value;
                }
            }

            Bundle args3 = getArguments();
            if (args3 != null) {
                String value = args3.getString("planname");
                if (value != null) {
                    planName = value;
                }
            }
        }
    }

    /**
     * Posts plan, service and count as a multipart form. The price arrives later through
     * FragmentResponseCallback, while screensSelected is updated at once.
     */
    public final void sendScreenCount(int count) {
        MobileApiService api = (MobileApiService) ApiServiceFactory.createService();

        okhttp3.MultipartBody requestMethod = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("plan", planName)
                .addFormDataPart("service", serviceType)
                .addFormDataPart("screen", String.valueOf(count))
                .build();

        Log.d("SCREEN 1", planName);
        Log.d("SCREEN 1", serviceType);
        Log.d("SCREEN 1", String.valueOf(count));

        api.calculatePlanPrice(requestMethod)
                .enqueue(new FragmentResponseCallback(this, 9));

        // Compares the decimal text, so only a count of 1 sets screensSelected. Any other count
        // leaves the flag as it was.
        if ("1".equals(String.valueOf(count))) {
            screensSelected = true;
        }
    }

    /**
     * For "SCREENS" the stored screens JSON chooses the plan and the screenCount argument is
     * ignored. For any other url, screenCount must parse as an integer, or the
     * NumberFormatException is rethrown.
     */
    public static final void setupScreens(ScreenSheetFragment fragment, UserSession userSession, String screenCount) {
        try {
            if ("SCREENS".equals(fragment.url)) {
                JSONArray jsonArray = new JSONArray(AppState.screensData);
                int length = jsonArray.length();
                // Scans every row, and when several rows match, the last match wins. Example: rows
                // NAYATV then NAYATV ONLINE leave serviceType "NAYATV ONLINE" and that row's plan
                // name.
                for (int i = 0; i < length; i++) {
                    if ("NAYATV".equals(jsonArray.getJSONObject(i).getString("SERVICETYPE")) || "NAYATV ONLINE".equals(jsonArray.getJSONObject(i).getString("SERVICETYPE"))) {
                        fragment.serviceType = jsonArray.getJSONObject(i).getString("SERVICETYPE");
                        fragment.planName = jsonArray.getJSONObject(i).getString("PLANNAME");
                    }
                }
            } else {
                fragment.screenCount = Integer.parseInt(screenCount);
            }
            // The "SCREENS" path shows the current screen count, marks a selection, wires confirm,
            // verify and close, and returns. "Subscribe" and "plan" only clear the selection and
            // rewire confirm. Any other url sets no listener.
            if ("SCREENS".equals(fragment.url)) {
                fragment.currentScreenText.setVisibility(View.VISIBLE);
                fragment.screensSelected = true;
                fragment.confirmButton.setOnClickListener(new ActionClickListener2(fragment, 17, userSession));
                fragment.verifyOtpButton.setOnClickListener(new SubscribeFlowClickListener(fragment, 0));
                fragment.closeButton.setOnClickListener(new SubscribeFlowClickListener(fragment, 1));
                return;
            }
            if ("Subscribe".equals(fragment.url)) {
                fragment.screensSelected = false;
                fragment.confirmButton.setOnClickListener(new SubscribeFlowClickListener(fragment, 2));
            }
            if ("plan".equals(fragment.url)) {
                fragment.screensSelected = false;
                fragment.confirmButton.setOnClickListener(new SubscribeFlowClickListener(fragment, 3));
            }
        } catch (Throwable thrown) {
            // JSONException and any other throwable leave unchecked through sneakyThrow, so this
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the same local database and queues a Volley request that carries the DAO, a
     * SessionClearCallback and an ErrorHandler. A new RequestQueue is created on every call.
     */
    public static final void queueUserSessionRequest(ScreenSheetFragment screenSheetFragment, Context context) {
        DbRequest dbBuilder = DatabaseBuilder.create(context, UserDB.class, "dbUser");
        dbBuilder.allowMainThreadQueries = true;

        UserSession userSession = ((UserDB) dbBuilder.build()).userDao();
        RequestQueue annotatedRequestQueue =
                Volley.newRequestQueue(context);

        SessionClearCallback sessionCallback = new SessionClearCallback(context, 1);

        ErrorHandler errorHandler = new ErrorHandler(16);

        UserSessionRequest userSessionRequest =
                new UserSessionRequest(userSession, sessionCallback, errorHandler, 5);

        annotatedRequestQueue.add(userSessionRequest);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
