/*
 * Runs one of five actions when a dialog button is pressed, chosen by caseIndex, and casts the two
 * untyped arguments to the types each branch needs. Index 0 validates three password fields and
 * sends a change-password request behind a loader that cannot be cancelled. Index 1 opens the
 * subscription screen with plans from a JSON object and finishes the splash screen, index 2 clears
 * stored sessions and runs a transaction on the home fragment, and index 3 adds the packages
 * fragment when the lookup finds none. Any other index shows the password-change sheet, and every
 * throwable, checked JSON exceptions included, leaves onClick unchanged through sneakyThrow.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.SubscribePackageActivity;
import com.zentebex.joy.joymob.localDB.Session;

import org.json.JSONObject;

import app.measurement.SessionStore;
import d5.DatabaseBuilder;
import e2.DbRequest;
import kc.Intrinsics;
import app.movies.HomeFragment;
import app.movies.PackagesFragment;
import okhttp3.MultipartBody;
import app.model.MenuItemsModel;
import api.ApiServiceFactory;
import api.AppState;
import api.MobileApiService;
import api.PasswordChangeSheet;
import api.ProfileAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import dialogs.DialogBuilder;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;

    /**
     * The first parameter goes to arg1 and the last to arg0; e.g. new DialogClickHandler(view, 0,
     * activity) stores the view in arg1 and the activity in arg0, which matches the casts in
     * branch 0.
     */
    public DialogClickHandler(Object _arg1, int _caseIndex, Object _arg0) {
        this.caseIndex = _caseIndex;
        this.arg1 = _arg1;
        this.arg0 = _arg0;
    }

    /**
     * Fixes the branch at 3, with the activity as arg0 and the menu item as arg1.
     */
    public DialogClickHandler(ProfileActivity _arg0, MenuItemsModel _arg1) {
        this.caseIndex = 3;
        this.arg0 = _arg0;
        this.arg1 = _arg1;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        try {
            switch (this.caseIndex) {
                case 0:
                    View dialogView = (View) this.arg1;
                    ProfileActivity profileActivity = (ProfileActivity) this.arg0;
                    int profileCode = ProfileActivity.INITIAL_STATE;

                    View txtPasswordOld = dialogView.findViewById(R.id.txtPasswordOld);
                    Intrinsics.i("findViewById(...)", txtPasswordOld);
                    AppCompatEditText oldPassword = (TextInputEditText) txtPasswordOld;

                    View txtPasswordNew = dialogView.findViewById(R.id.txtPasswordNew);
                    Intrinsics.i("findViewById(...)", txtPasswordNew);
                    AppCompatEditText newPassword = (TextInputEditText) txtPasswordNew;

                    View txtPasswordConfirm = dialogView.findViewById(R.id.txtPasswordConfirm);
                    Intrinsics.i("findViewById(...)", txtPasswordConfirm);
                    AppCompatEditText confirmPassword = (TextInputEditText) txtPasswordConfirm;

                    String message;
                    // All three fields must be non-empty before the match check; an empty one
                    // gives the "can't be empty" toast, and a confirm value that differs from the
                    // new password gives the mismatch toast.
                    if (String.valueOf(confirmPassword.getText()).length() > 0
                            && String.valueOf(oldPassword.getText()).length() > 0
                            && String.valueOf(newPassword.getText()).length() > 0) {
                        if (Intrinsics.areEqual(String.valueOf(confirmPassword.getText()), String.valueOf(newPassword.getText()))) {
                            DialogBuilder dialogBuilder = new DialogBuilder(profileActivity, R.style.Transparent);
                            View loaderView = LayoutInflater.from(profileActivity).inflate(R.layout.loader_nayatv, null, false);
                            Intrinsics.i("inflate(...)", loaderView);
                            dialogBuilder.setView(loaderView);
                            // Not cancellable, so the loader stays up until code dismisses it.
                            dialogBuilder.params.cancelable = false;
                            // The loader dialog reaches ApiResponseHandler through this holder,
                            // together with index 7 and the activity.
                            ObjectRef editTextHolder = new ObjectRef();
                            Dialog loaderDialog = dialogBuilder.create();
                            editTextHolder.element = loaderDialog;
                            loaderDialog.show();

                            MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
                            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                            requestBuilder.setType(MultipartBody.FORM);
                            requestBuilder.addFormDataPart("userID", profileActivity.userId);
                            requestBuilder.addFormDataPart("newPassword", String.valueOf(newPassword.getText()));
                            requestBuilder.addFormDataPart("oldPassword", String.valueOf(oldPassword.getText()));
                            requestBuilder.addFormDataPart("token", profileActivity.token);
                            requestBuilder.addFormDataPart("sessionid", profileActivity.sessionId);
                            requestBuilder.addFormDataPart("platform", "NAYATV_ANDROID");
                            mobileApiService.changePassword(requestBuilder.build()).M(new ApiResponseHandler(editTextHolder, 7, profileActivity));
                            // The success path returns here, so the toast below is shown only when
                            // validation fails.
                            return;
                        }
                        message = "New and Confirm Password do not match";
                    } else {
                        message = "Fields can't be empty";
                    }
                    Toast.makeText(profileActivity, message, Toast.LENGTH_LONG).show();
                    return;

                case 1:
                    SplashScreenActivity splashActivity = (SplashScreenActivity) this.arg1;
                    JSONObject plansData = (JSONObject) this.arg0;
                    int splashCode = SplashScreenActivity.NO_FLAGS;

                    Intent intent = new Intent(splashActivity, SubscribePackageActivity.class);
                    // getJSONArray and getString throw JSONException when "plans" or "usertype" is
                    // missing; the catch below rethrows it unchanged, and the new screen is never
                    // started.
                    intent.putExtra("plans", plansData.getJSONArray("plans").toString());
                    String usertype = AppState.token;
                    String userType = plansData.getString("usertype").toString();
                    SessionStore.setUserType(userType);
                    splashActivity.startActivity(intent);
                    // The transition is set right after startActivity and before finish, so it
                    // applies to this switch of screens.
                    splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    splashActivity.finish();
                    return;

                case 2:
                    Context context = (Context) this.arg1;
                    HomeFragment homeFragment = (HomeFragment) this.arg0;
                    int homeCode = HomeFragment.INITIAL_INDEX;

                    // Main-thread queries are allowed because clearAll runs synchronously inside
                    // this click.
                    DbRequest sessionDbRequest = DatabaseBuilder.create(context, Session.class, "dbSessions");
                    sessionDbRequest.allowMainThreadQueries = true;
                    ((Session) sessionDbRequest.build()).sessionDao().clearAll();

                    homeFragment.sessionHelper.b(context);

                    androidx.fragment.app.a0_2 hostActivity = homeFragment.k();
                    // With no host activity or a null manager, the session data is still cleared
                    // but no transaction is run.
                    if (hostActivity != null) {
                        FragmentManager fragmentManager = hostActivity.y();
                        if (fragmentManager != null) {
                            a_2 transaction = new a_2(fragmentManager);
                            transaction.i(homeFragment);
                            transaction.e(false);
                        }
                    }
                    return;

                case 3:
                    ProfileActivity profileActivity2 = (ProfileActivity) this.arg0;
                    MenuItemsModel menuItemsModel = (MenuItemsModel) this.arg1;

                    // A new PackagesFragment, tagged "PACKAGES", is added only when the lookup by
                    // the menu item's TAG returns null.
                    if (profileActivity2.y().E(menuItemsModel.TAG) == null) {
                        FragmentManager fragmentManager2 = profileActivity2.y();
                        a_2 transaction2 = com.google.android.gms.internal.measurement.i2_2.m(fragmentManager2, fragmentManager2);
                        transaction2.j(R.id.profile_fragment_replace, new PackagesFragment(), "PACKAGES");
                        transaction2.e(false);
                    }
                    return;

                // Any index outside 0 to 3 shows the sheet through the adapter's fragment manager,
                // under the tag "PasswordChangeBottomSheet".
                default:
                    ((PasswordChangeSheet) this.arg1).d0(((ProfileAdapter) this.arg0).fragmentManager, "PasswordChangeBottomSheet");
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time; with T inferred as
        // RuntimeException at the call site, onClick needs no throws clause, and callers receive
        // the original throwable.
        throw (T) thrown;
    }
}
