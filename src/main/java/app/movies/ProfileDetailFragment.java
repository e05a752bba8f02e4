/*
 * Shows the signed-in user's account details as a list. On each resume it posts the stored session
 * to the user-details endpoint. loadDetails takes the fragment and combines the local user record
 * with values held in AppState into rows for a ProfileAdapter. onCreateView takes the title,
 * logout and back views from the host activity, so the host must have them. requestAccountInfo
 * only starts the call, and detailRecycler must be set by onCreateView before loadDetails runs.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.internal.measurement.i2_2;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;

import api.ApiServiceFactory;
import api.AppState;
import api.MobileApiService;
import api.ProfileAdapter;
import app.model.ProfileDetailModel;
import app.ui.clicks.ViewClickDispatcher;
import app.database.UserSession;
import ai.Call;

public final class ProfileDetailFragment extends androidx.fragment.app.x_2 {
    public RecyclerView detailRecycler;
    public TextView profileTitle;
    public ImageView logoutIcon;
    public ImageView backIcon;
    public String city = "city";
    public String userName = "User";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_detail, container, false);
        Activity activity = getActivity();
        TextView title = activity != null ? (TextView) activity.findViewById(R.id.profileTxt) : null;
        Objects.requireNonNull(title);
        profileTitle = title;

        Activity activityLogout = getActivity();
        ImageView logout = activityLogout != null ? (ImageView) activityLogout.findViewById(R.id.logout) : null;
        Objects.requireNonNull(logout);
        logoutIcon = logout;

        Activity activityBack = getActivity();
        ImageView back = activityBack != null ? (ImageView) activityBack.findViewById(R.id.goBack) : null;
        Objects.requireNonNull(back);
        backIcon = back;

        detailRecycler = view.findViewById(R.id.detailRecycler);
        profileTitle.setText("User Account details");
        logoutIcon.setVisibility(View.GONE);
        // The back icon belongs to the host, so this listener replaces any listener another
        // fragment set on it; ViewClickDispatcher receives this fragment and index 13.
        backIcon.setOnClickListener(new ViewClickDispatcher(this, 13));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from building or sending the request is printed and dropped, so a failure
        // leaves the list as it was.
        try {
            requestAccountInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestAccountInfo() {
        Call userDetailsCall;
        Context context = getContext();
        // A detached fragment has no context, so no database is opened, no body is built and no
        // call is sent. The database is rebuilt on every request and allows main-thread queries.
        UserDB db = context != null
                ? Room.databaseBuilder(context, UserDB.class, "dbUser").allowMainThreadQueries().build()
                : null;
        UserSession userDao = db != null ? db.userDao() : null;

        MobileApiService api = (MobileApiService) ApiServiceFactory.getService();
        MultipartBody requestBody;
        if (userDao != null) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.addFormDataPart("sessionid", i2_2.q(builder, MultipartBody.FORM, userDao, "username", "token"));
            requestBody = builder.build();
        } else {
            requestBody = null;
        }
        userDetailsCall = requestBody != null ? api.getUserDetails(requestBody) : null;
        if (userDetailsCall != null) {
            // enqueue returns at once, so requestAccountInfo finishes before any response arrives;
            // h0_2 receives this fragment and index 5.
            userDetailsCall.enqueue(new androidx.fragment.app.h0_2(this, 5));
        }
    }

    /**
     * The fragment must be attached, because requireContext and requireActivity throw otherwise.
     * Its view must also exist, since detailRecycler is used at the end. If AppState.quality is
     * not a JSON array, the JSONException surfaces before the adapter is set.
     */
    public static final void loadDetails(ProfileDetailFragment fragment) throws JSONException {
        UserDB db = Room.databaseBuilder(fragment.requireContext(), UserDB.class, "dbUser")
                .allowMainThreadQueries()
                .build();
        UserSession userDao = db.userDao();
        fragment.city = userDao.getCity();
        fragment.userName = userDao.getUserId();

        Log.d("TVVV pN", AppState.quality);
        JSONArray jsonArray = new JSONArray(AppState.quality);
        StringBuilder planNames = new StringBuilder();
        // With one plan, the name is appended alone. With more, every name including the last gets
        // a trailing comma, so plans A and B give "A,B,". An empty array gives an empty string.
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.length() == 1) {
                planNames.append(jsonArray.getJSONObject(i).getString("PLANNAME"));
            } else {
                planNames.append(jsonArray.getJSONObject(i).getString("PLANNAME")).append(",");
            }
        }

        ArrayList<ProfileDetailModel> items = new ArrayList<>();
        items.add(new ProfileDetailModel(R.drawable.profile_ic_user, "User ID:", fragment.userName, "USERID"));
        items.add(new ProfileDetailModel(R.drawable.profile_ic_lock, "Password:", "*******", "PASSWD"));
        items.add(new ProfileDetailModel(R.drawable.profile_ic_mobile, "Mobile:", AppState.language, "MOBILE"));
        String plans = planNames.toString();
        items.add(new ProfileDetailModel(R.drawable.profile_ic_plan, "Current Plan:", plans, "PLAN"));

        // Expiry and balance rows appear only for the one provider value checked here. Other users
        // get a screens row instead, and only when the joined plan names contain the premium plan
        // name.
        if (Objects.equals(AppState.provider, "NAYATV_USER")) {
            items.add(new ProfileDetailModel(R.drawable.profile_ic_expiry, "Expiry Date:", AppState.deviceId, "EXPIRY"));
        }

        items.add(new ProfileDetailModel(R.drawable.profile_ic_ntl, "Ntl No:", AppState.region, "NTL"));
        items.add(new ProfileDetailModel(R.drawable.profile_ic_email, "Email:", AppState.subtitle, "EMAIL"));
        items.add(new ProfileDetailModel(R.drawable.profile_ic_building, "City:", fragment.city, "CITY"));

        if (Objects.equals(AppState.provider, "NAYATV_USER")) {
            items.add(new ProfileDetailModel(R.drawable.wallet, "Current Balance:", AppState.sortOrder + " PKR", "BALANCE"));
        } else {
            String plansRepeated = planNames.toString();
            if (plansRepeated.contains("Nayatv Premium")) {
                items.add(new ProfileDetailModel(R.drawable.profile_link_new_device, "Android TV Screens:", AppState.androidScreens, "SCREENS"));
            }
        }

        FragmentActivity activity = fragment.requireActivity();
        FragmentManager childManager = fragment.getChildFragmentManager();
        // The adapter receives the host activity, the rows in the order they were added, and a
        // t0_2 built on the child fragment manager.
        ProfileAdapter adapter = new ProfileAdapter(activity, items, new androidx.fragment.app.t0_2(childManager));
        fragment.detailRecycler.setAdapter(adapter);
    }
}
