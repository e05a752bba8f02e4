/*
 * Builds the profile menu. Its entries depend on global AppState: the active plans, the user type,
 * the screen count and whether a payment token exists. onAttach sends a user-details request with
 * the stored session id and hands the reply, with the fragment and DAO, to ResponseHandler code 4.
 * loadMenu, reached through populateMenu, rebuilds the list and attaches a MenuAdapter to the
 * RecyclerView that onCreateView has already looked up. A denied camera permission for request
 * code 1 shows a dialog that points to the app settings.
 */
package app.movies;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.SessionHelper;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import alerts.AlertDialogBuilder;
import api.ApiServiceFactory;
import api.AppState;
import api.MenuAdapter;
import api.MobileApiService;
import app.callbacks.ResponseHandler;
import app.model.MenuItemsModel;
import app.auth.LoginDialogListener;
import okhttp3.MultipartBody;
import d5.DatabaseBuilder;
import runtime.Intrinsics;
import e2.DbRequest;
import app.database.UserSession;

import java.util.ArrayList;

import org.json.JSONArray;

public final class ProfileMenuFragment extends androidx.fragment.app.x_2 {
    public RecyclerView profileMenuList;
    public static final int DEFAULT_POSITION = 0;

    /** loadMenu under the name the user-details reply uses. */
    public static final void populateMenu(ProfileMenuFragment fragment, Context context) {
        loadMenu(fragment, context);
    }

    /**
     * Needs profileMenuList to be set already, so it must run after onCreateView; otherwise the
     * final setAdapter throws and the error is rethrown.
     */
    public static final void loadMenu(ProfileMenuFragment fragment, Context context) {
        try {
            DbRequest build = DatabaseBuilder.create(context, UserDB.class, "dbUser");
            build.allowMainThreadQueries = true;

            UserSession userModel = ((UserDB) build.build()).userDao();
            userModel.getUserData();
            userModel.getUserName();

            // Packages are offered only when no premium or standard plan is active
            boolean showPackages = true;
            // packagesJson must parse as an array of objects that each carry a PLANNAME string.
            // Anything else raises JSONException, which the catch below rethrows unchanged.
            JSONArray plans = new JSONArray(AppState.packagesJson);
            int length = plans.length();
            // The loop does not stop early, so a match at any index clears the flag. For example,
            // a list with an unrelated plan followed by one of the two names still gives false.
            for (int index = 0; index < length; index++) {
                if (Intrinsics.areEqual(plans.getJSONObject(index).getString("PLANNAME"), "Nayatv Premium")
                        || Intrinsics.areEqual(plans.getJSONObject(index).getString("PLANNAME"), "Nayatv Standard")) {
                    showPackages = false;
                }
            }

            ArrayList<MenuItemsModel> menuItems = new ArrayList<>();
            if (showPackages) {
                menuItems.add(new MenuItemsModel("Packages", R.drawable.profile_packages, "PACKAGES"));
            } else if (Intrinsics.areEqual(AppState.userType, "ZENTEBEX_NETWORK_USER") && !Intrinsics.areEqual(AppState.screenCount, "4")) {
                menuItems.add(new MenuItemsModel("Add More Screens", R.drawable.profile_packages, "SCREENS"));
            }
            // Payment Method needs both a non-network user and a saved payment token (the token check sets it).
            if (!Intrinsics.areEqual(AppState.userType, "ZENTEBEX_NETWORK_USER") && AppState.tokenAvailable) {
                menuItems.add(new MenuItemsModel("Payment Method", R.drawable.payment_methods_icon, "PAY_METHODS"));
            }
            // These six entries are always added, in this order, so the menu holds between six and
            // eight items.
            menuItems.add(new MenuItemsModel("Account details", R.drawable.profile_details, "ACCOUNT"));
            menuItems.add(new MenuItemsModel("Link a TV Device", R.drawable.profile_link_new_device, "LINK_NEW"));
            menuItems.add(new MenuItemsModel("Linked Devices", R.drawable.profile_linked_devices, "LINKED"));
            menuItems.add(new MenuItemsModel("Help", R.drawable.profile_info, "HELP"));
            menuItems.add(new MenuItemsModel("Share LINKWAVE TV App", R.drawable.profile_share, "SHARE"));
            menuItems.add(new MenuItemsModel("Logout", R.drawable.ic_baseline_logout_24, "LOGOUT"));

            MenuAdapter adapter = new MenuAdapter(context, menuItems);
            fragment.profileMenuList.setAdapter(adapter);
        } catch (Throwable thrown) {
            // The original throwable, such as a JSONException, is rethrown unwrapped. sneakyThrow
            // never returns, and the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter("permissions", permissions);
        // The XOR expression is 0 exactly when grantResults is empty. The dialog therefore appears
        // for request code 1 when the request was cancelled (empty results) or when the first
        // result is not 0, the granted value. For example, [-1] shows it and [0] does not.
        if (requestCode == 1 && (((grantResults.length == 0 ? 1 : 0) ^ 1) == 0 || grantResults[0] != 0)) {
            new AlertDialogBuilder(requireContext(), R.style.CustomMaterialDialog)
                    .setTitle("Camera Permission is Denied")
                    .setMessage("LINKWAVE TV Application uses Camera to Scan QR, Please allow permission from App Settings.")
                    .setPositiveButton("App Settings", new LoginDialogListener(this, 13))
                    .setNegativeButton("Cancel", null)
                    .show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View fragmentView = inflater.inflate(R.layout.fragment_profile, container, false);
        profileMenuList = (RecyclerView) fragmentView.findViewById(R.id.profileMenuList);
        return fragmentView;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);

        DbRequest build = DatabaseBuilder.create(context, UserDB.class, "dbUser");
        // Same database setup as loadMenu; it lets the DAO be read synchronously during onAttach
        // on the main thread.
        build.allowMainThreadQueries = true;

        UserSession userModel = ((UserDB) build.build()).userDao();
        MobileApiService service = (MobileApiService) ApiServiceFactory.createService();

        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.addFormDataPart("sessionid", SessionHelper.sessionId(requestBody, MultipartBody.FORM, userModel, "username", "token"));
        // The DAO and this fragment go to the handler, so the reply can refresh the menu without
        // reopening the database.
        service.getUserDetails(requestBody.build()).enqueue(new ResponseHandler(context, this, userModel, 4));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure this cast does no check at run time, so any Throwable passes
        // through as it is, checked ones included.
        throw (T) thrown;
    }
}
