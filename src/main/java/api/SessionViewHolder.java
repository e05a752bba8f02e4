/*
 * Shows one login session from the adapter's list and offers to log it out, in one of two modes
 * fixed by the constructor used: viewType 0 for the profile layout, 1 for the session layout. bind
 * reads the SessionModel at the position through adapter.getItems each time, fills the device and
 * IP views, queues a city lookup for that IP on the public ipinfo service and attaches a
 * ClickHandler. logoutSession builds the local UserDB access and queues a LogoutRequest, with
 * ResponseCallback in mode 0 or ResponseHandler in mode 1 as the reply handler. The widget fields
 * hold different views in each mode, so every cast must match the mode.
 */
package api;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.t_2;

import callbacks.LogoutRequest;
import app.callbacks.WanIpRequest;
import app.model.SessionModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import com.onesignal.v3_2;

import app.database.UserSession;
import network.ErrorHandler;
import kc.Intrinsics;
import listeners.LogoutErrorListener;
import com.android.volley.RequestQueue;

public final class SessionViewHolder extends BaseViewHolder {

    public final SessionAdapter adapter;
    /**
     * Only 0 or 1, set by the constructor. bind and logoutSession switch on it and treat anything
     * but 0 as mode 1.
     */
    public final int viewType;
    public final TextView deviceName;
    public final TextView loginIp;
    public final TextView otherInfo;
    public final ImageView icon;
    /**
     * progressView and platformText are typed as View because their widget differs by mode. In
     * mode 0 they are a CircularProgressIndicator and a TextView; in mode 1 they are a
     * MaterialCardView and the logout ImageView.
     */
    public final android.view.View progressView;
    public final android.view.View platformText;

    public static final int DEFAULT_MODE = 0;

    /** The row's info line, where the session's "Near: city, country" is shown. */
    public final TextView getLocationText() {
        return otherInfo;
    }

    /**
     * Mode 0: icon is the logout image, hidden by logoutSession while the request runs, and
     * progressView is the spinner shown in its place.
     */
    public SessionViewHolder(SessionAdapter adapter,
                             android.view.View view)  {
        super(view);
        this.viewType = 0;
        this.adapter = adapter;

        View findViewById = view.findViewById(R.id.deviceName);
        Intrinsics.i("findViewById(...)", findViewById);
        this.deviceName = (TextView) findViewById;
        findViewById = view.findViewById(R.id.loginIP);
        Intrinsics.i("findViewById(...)", findViewById);
        this.loginIp = (TextView) findViewById;
        findViewById = view.findViewById(R.id.others);
        Intrinsics.i("findViewById(...)", findViewById);
        this.otherInfo = (TextView) findViewById;

        View logoutView = view.findViewById(R.id.logout);

        Intrinsics.i("findViewById(...)", logoutView);
        this.icon = (ImageView) logoutView;
        findViewById = view.findViewById(R.id.loginPlatform);
        Intrinsics.i("findViewById(...)", findViewById);
        this.platformText = (TextView) findViewById;

        findViewById = view.findViewById(R.id.logoutProgress);
        Intrinsics.i("findViewById(...)", findViewById);
        this.progressView = (CircularProgressIndicator) findViewById;
    }

    /**
     * Mode 1: mode is not read, so viewType is 1 whatever value is passed. icon shows the platform
     * picture, the logout image lands in platformText and the packageSelector card in
     * progressView.
     */
    public SessionViewHolder(SessionAdapter adapter,
                             android.view.View view,
                             int mode)  {
        super(view);
        this.viewType = 1;
        this.adapter = adapter;
        View deviceNameView = view.findViewById(R.id.deviceName);
        Intrinsics.i("findViewById(...)", deviceNameView);
        this.deviceName = (TextView) deviceNameView;
        View loginIpView = view.findViewById(R.id.loginIP);
        Intrinsics.i("findViewById(...)", loginIpView);
        this.loginIp = (TextView) loginIpView;
        View othersView = view.findViewById(R.id.others);
        Intrinsics.i("findViewById(...)", othersView);
        this.otherInfo = (TextView) othersView;
        View iconLoginView = view.findViewById(R.id.iconLogin);
        Intrinsics.i("findViewById(...)", iconLoginView);
        this.icon = (ImageView) iconLoginView;
        View profileLogoutView = view.findViewById(R.id.logout);
        Intrinsics.i("findViewById(...)", profileLogoutView);
        this.platformText = (ImageView) profileLogoutView;
        View packageSelectorView = view.findViewById(R.id.packageSelector);
        Intrinsics.i("findViewById(...)", packageSelectorView);
        this.progressView = (MaterialCardView) packageSelectorView;
    }

    @Override
    public void bind(int position) {
        switch (this.viewType) {
            case 0:
                // Any exception, such as a position outside the list or an item that is not a
                // SessionModel, is printed and leaves the row partly bound.
                try {
                    // The label joins device_name and os_version with " - "; parts "Pixel" and
                    // "14" give "Pixel - 14". When an Intrinsics.a check of device_name against ""
                    // or " " holds, platform takes device_name's place.
                    String mDeviceName = (!Intrinsics.a(((SessionModel)adapter.getItems().get(position)).device_name, "") && !Intrinsics.a(((SessionModel)adapter.getItems().get(position)).device_name, " "))
                            ? ((SessionModel)adapter.getItems().get(position)).device_name + " - " + ((SessionModel)adapter.getItems().get(position)).os_version
                            : ((SessionModel)adapter.getItems().get(position)).platform + " - " + ((SessionModel)adapter.getItems().get(position)).os_version;

                    deviceName.setText(mDeviceName);
                    loginIp.setText(((SessionModel)adapter.getItems().get(position)).ip);
                    // "NAYA-TV Android" and "Mobile" both show as Mobile, and NAYA_TV_SMART and
                    // TIZEN_TV share one drawable with different labels. Any other platform only
                    // gets the linked-devices drawable, and its text is left as it was before this
                    // bind.
                    if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "NAYA-TV Android") ||
                            Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "Mobile")) {
                        ((TextView) platformText).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.profile_ic_mobile, 0, 0, 0);
                        ((TextView) platformText).setText("Mobile");
                    } else if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "Web")) {
                        ((TextView) platformText).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.profile_linked_devices, 0, 0, 0);
                        ((TextView) platformText).setText("Web");
                    } else if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "NAYA_TV_SMART")) {
                        ((TextView) platformText).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.profile_link_new_device, 0, 0, 0);
                        ((TextView) platformText).setText("Smart TV");
                    } else if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "TIZEN_TV")) {
                        ((TextView) platformText).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.profile_link_new_device, 0, 0, 0);
                        ((TextView) platformText).setText("Tizen TV");
                    } else {
                        ((TextView) platformText).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.profile_linked_devices, 0, 0, 0);
                    }

                    // Each bind of a position queues a fresh lookup; nothing here keeps an earlier
                    // answer.
                    RequestQueue queue = t5.b_2.d(a.getContext());
                    String url2 = "https://ipinfo.io/" + ((SessionModel)adapter.getItems().get(position)).ip + "/city";

                    // ResponseCallback is built with (position, adapter, this), which Java
                    // resolves to a different constructor than logoutSession's (this, position,
                    // adapter), so keep the order.
                    ResponseCallback responseCallback = new ResponseCallback(position, adapter, this);
                    WanIpRequest getSessions = new WanIpRequest(4,
                            new ErrorHandler(9), responseCallback, url2);
                    queue.add(getSessions);
                    // In mode 0 the logout image in icon is the click target; the last
                    // ClickHandler argument is 4 here, while mode 1 passes 5.
                    icon.setOnClickListener(new ClickHandler(this, position, adapter, 4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // The packageSelector card is made visible on every bind first. It is then hidden
                // only when adapter.currentText passes the "Profile" check and player_id passes
                // the check against deviceId, which is null when v3_2.o() returns null.
                try {
                    ((MaterialCardView) progressView).setVisibility(View.VISIBLE);
                    if (Intrinsics.a(adapter.currentText, "Profile")) {
                        String id = ((SessionModel)adapter.getItems().get(position)).player_id;
                        t_2 preferencesManager = v3_2.o();
                        String deviceId = preferencesManager != null ? preferencesManager.G : null;
                        if (Intrinsics.a(id, deviceId)) {
                            ((MaterialCardView) progressView).setVisibility(View.GONE);
                        }
                    }
                    // In this mode a blank device_name gives "Unknown Device" instead of the
                    // platform.
                    String mDeviceNameTemp = (!Intrinsics.a(((SessionModel)adapter.getItems().get(position)).device_name, "") && !Intrinsics.a(((SessionModel)adapter.getItems().get(position)).device_name, " "))
                            ? ((SessionModel)adapter.getItems().get(position)).device_name + " - " + ((SessionModel)adapter.getItems().get(position)).os_version
                            : "Unknown Device";

                    deviceName.setText(mDeviceNameTemp);
                    loginIp.setText(((SessionModel)adapter.getItems().get(position)).ip);
                    // Mode 1 shows the status text in otherInfo, while mode 0's bind sets no text
                    // there.
                    otherInfo.setText(((SessionModel)adapter.getItems().get(position)).status);


                    RequestQueue queue = t5.b_2.d(a.getContext());
                    String url2 = "https://ipinfo.io/" + ((SessionModel)adapter.getItems().get(position)).ip + "/city";

                    // ResponseHandler here takes (adapter, this, position), the order that picks
                    // its bind-time constructor.
                    ResponseHandler responseHandler = new ResponseHandler(adapter, this, position);
                    WanIpRequest getSessions = new WanIpRequest(6, new ErrorHandler(11), responseHandler, url2);
                    // The click listener goes on platformText, which in this mode is the logout
                    // image.
                    queue.add(getSessions);
                    ((ImageView) platformText).setOnClickListener(new ClickHandler(this, position, adapter, 5));
                    // Only these three platform groups load a drawable into icon; TIZEN_TV and any
                    // other platform leave icon showing what it had.
                    if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "NAYA-TV Android") ||
                            Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "Mobile")) {
                        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.f(a.getContext());
                        requestManager.m(R.drawable.ic_baseline_mobile_friendly_24).w(icon);
                    } else if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "Web")) {
                        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.f(a.getContext());
                        requestManager.m(R.drawable.ic_baseline_computer_24).w(icon);
                    } else if (Intrinsics.a(((SessionModel)adapter.getItems().get(position)).platform, "NAYA_TV_SMART")) {
                        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.f(a.getContext());
                        requestManager.m(R.drawable.ic_baseline_tv_24).w(icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * reqUrl and ReqData go unchanged into LogoutRequest together with the user DAO. The final 1
     * or 2, the reply handler and the error handler all differ by mode.
     */
    public final void logoutSession(String ReqData, int position, String reqUrl) {
        switch(viewType) {
            case 0:
                // The database handle is built on each call from the adapter's context with the
                // name "dbUser", with j set to true before b() is called.
                e2.v userDB = d5.l_2.f(this.adapter.context, UserDB.class, "dbUser");
                userDB.j = true;
                UserSession userDao = ((UserDB)userDB.b()).userDao();
                ((CircularProgressIndicator) progressView).setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the image's space, so the row's layout does not
                // shift while the spinner shows.
                icon.setVisibility(View.INVISIBLE);

                RequestQueue Logout = t5.b_2.d(a.getContext());
                ResponseCallback responseCallback = new ResponseCallback(this, position, adapter);
                // LogoutErrorListener gets this holder, whereas mode 1's ErrorHandler(13) gets
                // none.
                LogoutErrorListener errorHandler = new LogoutErrorListener(this, 10);
                LogoutRequest data = new LogoutRequest(reqUrl, ReqData, userDao, responseCallback, errorHandler, 1);
                Logout.add(data);
                break;
            default:
                // Mode 1 shows no progress, because progressView here is the packageSelector card,
                // not a spinner.
                e2.v userDB2 = d5.l_2.f(this.adapter.context, UserDB.class, "dbUser");
                userDB2.j = true;
                UserSession userDao2 = ((UserDB)userDB2.b()).userDao();
                RequestQueue PDLogout = t5.b_2.d(a.getContext());
                    // ResponseHandler's argument order (adapter, position, this) differs from
                    // bind's (adapter, this, position), so a different constructor runs.
                    ResponseHandler PDResCallback = new ResponseHandler(adapter, position , this );
                    ErrorHandler PDErrorHandler = new ErrorHandler( 13);
                LogoutRequest data2 = new LogoutRequest(reqUrl, ReqData, userDao2, PDResCallback, PDErrorHandler, 2);
                PDLogout.add(data2);
                break;
        }
    }

}
