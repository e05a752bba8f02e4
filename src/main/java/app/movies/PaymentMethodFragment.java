/*
 * Runs the payment method screen and its recurring-payment switch. B reads the user id, token and
 * session id from the local UserDB and finds the views. It then queues a recurring-status request
 * and a contact request for that user, and wires the six OTP fields and the buttons. When the
 * switch reports a change through onChanged, the fragment compares the new value with state, hides
 * the content sections behind the loader and queues a RecurringSwitchRequest with the new value.
 * Replies are routed to ResponseHandler instances built with this fragment and a numeric code for
 * each request.
 */
package app.movies;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.RecyclerView;

import api.BoolListener;

import app.callbacks.OtpTextWatcher;
import app.callbacks.UserIdRequest;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import com.zentebex.joy.joymob.utils.SwitchButton;

import app.database.UserSession;

import network.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

import kc.i0_2;

import org.json.JSONException;

public final class PaymentMethodFragment extends x_2 implements BoolListener {
    public static final int DEFAULT_TAB = 0;
    public CardView btnVerifyOTP;
    public LinearLayout cardLayout;
    /**
     * checked holds the switch value from the last onChanged call as 1 or 0; onChanged sends a
     * request only when that value differs from state, which starts at 0.
     */
    public int checked, state;
    public AppCompatImageView closeBtn;
    public RelativeLayout currentPlanLayout;
    /**
     * userId, token and sessionId hold the placeholder "User" until B reads the real values from
     * UserDB; lastAction and lastResult start as "0", and onChanged sets lastAction to "Switch".
     */
    public String lastAction, lastResult, sessionId, token, userId;
    public ConstraintLayout mainMethodsLayout;
    public RecyclerView methodsRecycler;
    public TextView profileTxt;
    public ImageView goBack;
    public LinearLayout OTPLayout;
    public TextInputEditText OTP1, OTP2, OTP3, OTP4, OTP5, OTP6;
    public final ArrayList otpValues;
    public RelativeLayout layoutLoader;
    public SwitchButton switch_button;
    // Views under the names the reply handlers use (set with the views in B).
    public RelativeLayout loaderLayout;
    public LinearLayout otpLayout;
    public SwitchButton switchButton;
    public RecyclerView available_methods;

    public PaymentMethodFragment() {
        new ArrayList();
        this.userId = "User";
        this.token = "User";
        this.sessionId = "User";
        this.lastAction = "0";
        this.lastResult = "0";
        this.otpValues = new ArrayList();
    }

    /**
     * Queues a contact request for the given user on the queue from t5.b_2.d(Q()), pairing it with
     * ResponseHandler code 6, ErrorHandler code 1 and the trailing argument 2.
     */
    public final void loadContact(String user) {
        u3.l_2 queue = t5.b_2.d(Q());
        try {
            // The request constructor may throw JSONException without declaring it.
            if (false) {
                throw (JSONException) null;
            }
            UserIdRequest userIdRequest = new UserIdRequest("https://media-portal.example/tv-payments/api/getContact", user, new ResponseHandler(this, 6), new ErrorHandler(1), 2);
            // Q is set before the request is passed to queue.a, so the request already carries it
            // when queued; every request in this class follows the same pattern.
            userIdRequest.Q = new u3.e_2(12000);
            queue.a(userIdRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the recurring-status request for the given user with ResponseHandler codes 3 and 4.
     * It needs switch_button to be set, so it can only run after B has found that view; called
     * earlier, it throws NullPointerException through throw null.
     */
    public final void loadRecurringStatus(String user) {
        SwitchButton button = this.switch_button;
        if (button == null) {
            i0_2.F("switch_button");
            throw null;
        }
        // Passes null as the switch's listener before the request goes out. B attaches this
        // fragment as the listener first and calls this method afterwards, so when B returns, the
        // last listener set is null.
        button.setOnCheckedChangeListener((BoolListener) null);
        u3.l_2 queue = t5.b_2.d(Q());
        try {
            // The request constructor may throw JSONException without declaring it.
            if (false) {
                throw (JSONException) null;
            }
            UserIdRequest userIdRequest = new UserIdRequest("https://media-portal.example/tv-payments/api/getRecurring", user, new ResponseHandler(this, 3), new ResponseHandler(this, 4), 3);
            userIdRequest.Q = new u3.e_2(12000);
            queue.a(userIdRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i0_2.j("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_payment_method, viewGroup, false);
        i0_2.i("inflate(...)", inflate);
        // Builds a UserDB for the name dbUser through d5.l_2.f and builder.b(), then reads the
        // user id, token and session id into the fields the later requests send.
        e2.v builder = d5.l_2.f(Q(), UserDB.class, "dbUser");
        builder.j = true;
        UserSession userDao = ((UserDB) builder.b()).userDao();
        userDao.getUser();
        this.userId = userDao.getUserId();
        this.token = userDao.getToken();
        this.sessionId = userDao.getSessionId();
        Activity titleHost = k();
        // profileTxt, goBack and the logout view come from the Activity returned by k(), not from
        // the inflated layout.
        TextView titleView = titleHost != null ? (TextView) titleHost.findViewById(R.id.profileTxt) : null;
        i0_2.g(titleView);
        this.profileTxt = titleView;
        Activity backHost = k();
        ImageView backView = backHost != null ? (ImageView) backHost.findViewById(R.id.goBack) : null;
        i0_2.g(backView);
        this.goBack = backView;
        Activity logoutHost = k();
        i0_2.g(logoutHost != null ? (ImageView) logoutHost.findViewById(R.id.logout) : null);
        this.closeBtn = (AppCompatImageView) inflate.findViewById(R.id.closeBtn);
        this.switch_button = (SwitchButton) inflate.findViewById(R.id.switch_button);
        this.methodsRecycler = (RecyclerView) inflate.findViewById(R.id.available_methods);
        this.layoutLoader = (RelativeLayout) inflate.findViewById(R.id.layoutLoader);
        this.cardLayout = (LinearLayout) inflate.findViewById(R.id.cardLayout);
        this.mainMethodsLayout = (ConstraintLayout) inflate.findViewById(R.id.mainMethodsLayout);
        SwitchButton button = this.switch_button;
        if (button == null) {
            i0_2.F("switch_button");
            throw null;
        }
        // This listener is replaced by null again when loadRecurringStatus runs a few steps later
        // in B.
        button.setOnCheckedChangeListener(this);
        this.OTPLayout = (LinearLayout) inflate.findViewById(R.id.OTPLayout);
        // The same views under the names the reply handlers use.
        this.loaderLayout = this.layoutLoader;
        this.otpLayout = this.OTPLayout;
        this.switchButton = this.switch_button;
        this.available_methods = this.methodsRecycler;
        this.currentPlanLayout = (RelativeLayout) inflate.findViewById(R.id.currentPlanLayout);
        // Both requests send this.userId, which at this point holds the value read from UserDB
        // rather than the placeholder.
        loadRecurringStatus(this.userId);
        loadContact(this.userId);
        this.OTP1 = (TextInputEditText) inflate.findViewById(R.id.OTP1);
        this.OTP2 = (TextInputEditText) inflate.findViewById(R.id.OTP2);
        this.OTP3 = (TextInputEditText) inflate.findViewById(R.id.OTP3);
        this.OTP4 = (TextInputEditText) inflate.findViewById(R.id.OTP4);
        this.OTP5 = (TextInputEditText) inflate.findViewById(R.id.OTP5);
        this.OTP6 = (TextInputEditText) inflate.findViewById(R.id.OTP6);
        this.btnVerifyOTP = (CardView) inflate.findViewById(R.id.btnVerifyOTP);
        TextView textView = this.profileTxt;
        if (textView != null) {
            textView.setText("Payment Method");
            // Collects the six OTP fields in order; a missing field aborts B with throw null,
            // named after that field.
            TextInputEditText[] otpFieldArray = new TextInputEditText[6];
            TextInputEditText firstField = this.OTP1;
            if (firstField != null) {
                otpFieldArray[0] = firstField;
                TextInputEditText secondField = this.OTP2;
                if (secondField != null) {
                    otpFieldArray[1] = secondField;
                    TextInputEditText thirdField = this.OTP3;
                    if (thirdField != null) {
                        otpFieldArray[2] = thirdField;
                        TextInputEditText fourthField = this.OTP4;
                        if (fourthField != null) {
                            otpFieldArray[3] = fourthField;
                            TextInputEditText fifthField = this.OTP5;
                            if (fifthField != null) {
                                otpFieldArray[4] = fifthField;
                                TextInputEditText sixthField = this.OTP6;
                                if (sixthField != null) {
                                    otpFieldArray[5] = sixthField;
                                    List otpFields = i0_2.w(otpFieldArray);
                                    int index = 0;
                                    // Gives each field an OtpTextWatcher built with its index in
                                    // the list (0 for OTP1 up to 5 for OTP6), the constant 4 and
                                    // the same list of all six fields.
                                    for (Object next : otpFields) {
                                        int nextIndex = index + 1;
                                        // index starts at 0 and grows by one per field, so this
                                        // check holds for all six.
                                        if (index >= 0) {
                                            TextInputEditText field = (TextInputEditText) next;
                                            int position = index;
                                            field.addTextChangedListener(new OtpTextWatcher(position, 4, otpFields));
                                            index = nextIndex;
                                        } else {
                                            i0_2.E();
                                            throw null;
                                        }
                                    }
                                    CardView cardView = this.btnVerifyOTP;
                                    if (cardView != null) {
                                        // Click codes passed to PaymentClickListener: 0 for the
                                        // verify button, 1 for goBack and 2 for closeBtn.
                                        cardView.setOnClickListener(new PaymentClickListener(this, 0));
                                        ImageView imageView = this.goBack;
                                        // When goBack is null, no listener is set and B continues,
                                        // unlike the other views checked in this chain.
                                        if (imageView != null) {
                                            imageView.setOnClickListener(new PaymentClickListener(this, 1));
                                        }
                                        AppCompatImageView appCompatImageView = this.closeBtn;
                                        if (appCompatImageView != null) {
                                            appCompatImageView.setOnClickListener(new PaymentClickListener(this, 2));
                                            return inflate;
                                        }
                                        i0_2.F("closeBtn");
                                        throw null;
                                    }
                                    i0_2.F("btnVerifyOTP");
                                    throw null;
                                }
                                i0_2.F("OTP6");
                                throw null;
                            }
                            i0_2.F("OTP5");
                            throw null;
                        }
                        i0_2.F("OTP4");
                        throw null;
                    }
                    i0_2.F("OTP3");
                    throw null;
                }
                i0_2.F("OTP2");
                throw null;
            }
            i0_2.F("OTP1");
            throw null;
        }
        i0_2.F("profileTxt");
        throw null;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        this.checked = isChecked ? 1 : 0;
        if (this.state != (isChecked ? 1 : 0)) {
            RecyclerView recyclerView = this.methodsRecycler;
            if (recyclerView != null) {
                // Hides every content section and shows the loader until the switch reply decides
                // what to show.
                recyclerView.setVisibility(View.GONE);
                RelativeLayout loaderLayout = this.layoutLoader;
                if (loaderLayout != null) {
                    loaderLayout.setVisibility(View.VISIBLE);
                    LinearLayout cardsLayout = this.cardLayout;
                    if (cardsLayout != null) {
                        cardsLayout.setVisibility(View.GONE);
                        LinearLayout otpLayout = this.OTPLayout;
                        if (otpLayout != null) {
                            otpLayout.setVisibility(View.GONE);
                            RelativeLayout planLayout = this.currentPlanLayout;
                            if (planLayout != null) {
                                planLayout.setVisibility(View.GONE);
                                String user = this.userId;
                                String session = this.sessionId;
                                String userToken = this.token;
                                int recurring = this.checked;
                                // Marks the pending operation as Switch in lastAction before the
                                // request is queued.
                                this.lastAction = "Switch";
                                Log.d("recurring", String.valueOf(recurring));
                                u3.l_2 queue = t5.b_2.d(Q());
                                try {
                                    // The request constructor may throw JSONException without declaring it.
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    // The request carries the user id, session id and token read
                                    // in B, plus the new recurring value; ResponseHandler code 0
                                    // is passed as its first handler and code 1 as its second.
                                    RecurringSwitchRequest recurringSwitchRequest = new RecurringSwitchRequest(user, session, userToken, recurring, new ResponseHandler(this, 0), new ResponseHandler(this, 1));
                                    recurringSwitchRequest.Q = new u3.e_2(12000);
                                    queue.a(recurringSwitchRequest);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                i0_2.F("currentPlanLayout");
                                throw null;
                            }
                        } else {
                            i0_2.F("OTPLayout");
                            throw null;
                        }
                    } else {
                        i0_2.F("cardLayout");
                        throw null;
                    }
                } else {
                    i0_2.F("layoutLoader");
                    throw null;
                }
            } else {
                i0_2.F("available_methods");
                throw null;
            }
        }
    }
}
