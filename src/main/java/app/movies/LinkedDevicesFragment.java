/*
 * Shows the user's linked sessions. onCreateView takes the title, logout icon and back arrow from
 * the hosting activity, sets the title to "Linked Devices", hides logout and sends back clicks to
 * ViewClickDispatcher with code 15. onAttach reads the stored user from the local database and
 * enqueues a user-details request, whose reply goes to ApiResponseHandler with code 9 and this
 * fragment. loadSessionInfo is a static entry point that reloads the name, alias and credential
 * from the same database and posts them in a Volley request, with success handled by
 * FragmentCallback code 27 and errors by ErrorHandler code 29.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ApiResponseHandler;
import app.callbacks.AuthRequest;
import app.ui.clicks.ViewClickDispatcher;
import api.ApiServiceFactory;
import api.MobileApiService;
import com.google.android.gms.internal.measurement.SessionHelper;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import network.ErrorHandler;
import okhttp3.MultipartBody;
import d5.DatabaseBuilder;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import runtime.Intrinsics;
import e2.DbRequest;
import app.database.UserSession;

import java.util.ArrayList;

public final class LinkedDevicesFragment extends androidx.fragment.app.x_2 {
    /** Read (and discarded) by ErrorHandler's kinds for this screen. */
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_POSITION = 0;
    public TextView titleText;
    public ImageView logoutIcon;
    public RecyclerView allSessionsList;
    public final ArrayList devices = new ArrayList<>();
    /**
     * Placeholders shown until loadSessionInfo overwrites them from the database.
     */
    public String userName = "User";
    public String userAlias = "User";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linked_devices, container, false);

        Activity activity = getActivity();
        TextView title = activity != null ? (TextView) activity.findViewById(R.id.profileTxt) : null;
        // The header views belong to the host activity, not to this layout, so a host without them
        // makes view creation throw.
        Intrinsics.checkNotNull(title);
        titleText = title;
        allSessionsList = (RecyclerView) view.findViewById(R.id.AllSessions);
        ImageView logoutButton = activity != null ? (ImageView) activity.findViewById(R.id.logout) : null;
        Intrinsics.checkNotNull(logoutButton);
        logoutIcon = logoutButton;

        titleText.setText("Linked Devices");
        logoutIcon.setVisibility(View.GONE);

        ImageView goBack = activity != null ? (ImageView) activity.findViewById(R.id.goBack) : null;
        Intrinsics.checkNotNull(goBack);
        goBack.setOnClickListener(new ViewClickDispatcher(this, 15));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);

        DbRequest build = DatabaseBuilder.create(context, UserDB.class, "dbUser");
        // The DAO read below runs on the calling thread, which is the main thread for onAttach;
        // this flag permits that.
        build.allowMainThreadQueries = true;

        UserSession userModel = ((UserDB) build.build()).userDao();
        MobileApiService service = (MobileApiService) ApiServiceFactory.createService();

        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.addFormDataPart("sessionid", SessionHelper.sessionId(requestBody, MultipartBody.FORM, userModel, "username", "token"));
        // enqueue returns at once and the reply arrives later, possibly after onCreateView has
        // run.
        service.getUserDetails(requestBody.build()).enqueue(new ApiResponseHandler(context, 9, this));
    }

    /**
     * Static and given its own context, so it can run from a callback without this fragment being
     * attached.
     */
    public static final void loadSessionInfo(LinkedDevicesFragment fragment, Context context) {
        DbRequest build = DatabaseBuilder.create(context, UserDB.class, "dbUser");
        build.allowMainThreadQueries = true;

        UserSession userModel = ((UserDB) build.build()).userDao();
        // Both fields are replaced here; a null from the DAO replaces the "User" default as well.
        fragment.userName = userModel.getUserName();
        fragment.userAlias = userModel.getAlias();
        String tag = userModel.getCredential();
        String name = fragment.userName;
        String alias = fragment.userAlias;

        try {
            RequestQueue queue = Volley.newRequestQueue(context);

            // The request carries the freshly read name, alias and credential, not values cached
            // from an earlier call.
            queue.add(new AuthRequest(
                    "https://api.linkwave.example/creatives/linkwavetv/api/v1/common/userSessionNew.php",
                    name,
                    alias,
                    tag,
                    new FragmentCallback(fragment, 27, context),
                    new ErrorHandler(29),
                    2
            ));
        } catch (Exception e) {
            // A failure while creating the queue or adding the request is only printed. The fields
            // keep the values already loaded above.
            e.printStackTrace();
        }
    }
}
