/*
 * Handles several buttons on the profile screen, with mode choosing the action on the shared
 * activity. The actions are starting a password change, two kinds of back navigation, collapsing
 * the OTP panel, reloading the user's plans, and showing the profile detail fragment. Every branch
 * either acts at once or, for a password change outside one provider, first asks for confirmation
 * in a dialog.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.t0_2;

import com.google.android.gms.internal.measurement.i2_2;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;

import api.AppState;
import app.movies.ProfileDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import app.auth.LoginDialogListener;
import dialogs.DialogBuilder;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ProfileActivity profileActivity = this.activity;
        // Modes 0 to 4 have their own actions; any other value shows the profile detail fragment.
        switch (i) {
            case 0:
                int i2 = ProfileActivity.INITIAL_STATE;
                // Users of this provider go straight to the password dialog. Everyone else first
                // sees a warning that the change applies on all platforms, and only Proceed
                // continues.
                if (Intrinsics.areEqual(AppState.provider, "NAYATV_USER")) {
                    profileActivity.showChangePasswordDialog();
                    return;
                }
                DialogBuilder dialogBuilder = new DialogBuilder(profileActivity, R.style.CustomMaterialDialog);
                dialogBuilder.setTitle("Warning");
                dialogBuilder.params.message = "This action will change your password on all platforms";
                // A non-cancelable dialog can be closed only with its two buttons, not with back
                // or an outside tap.
                dialogBuilder.params.cancelable = false;
                dialogBuilder.setPositiveButton("Proceed", new LoginDialogListener(profileActivity, 7));
                dialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(6));
                dialogBuilder.show();
                return;
            case 1:
                int i3 = ProfileActivity.INITIAL_STATE;
                // Mode 1 calls the activity's own onBackPressed; mode 2 goes through the static
                // helper instead.
                profileActivity.onBackPressed();
                return;
            case 2:
                ProfileActivity.callSuperOnBackPressed(profileActivity);
                return;
            case 3:
                View view2 = profileActivity.otpLayout;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                    throw null;
                } else if (view2.getVisibility() == View.VISIBLE) {
                    View view3 = profileActivity.otpLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                        throw null;
                    }
                    view3.setVisibility(View.GONE);
                    View view4 = profileActivity.otherPlansList;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("other_plans");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                    View view5 = profileActivity.availablePlanTxt;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("availablePlanTxt");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                int i4 = ProfileActivity.INITIAL_STATE;
                profileActivity.loadUserPlans();
                return;
            default:
                int i5 = ProfileActivity.INITIAL_STATE;
                t0_2 fragmentManager = profileActivity.y();
                a_2 transaction = i2_2.m(fragmentManager, fragmentManager);
                // Each click creates a new ProfileDetailFragment and places it in
                // profile_fragment_replace with the tag "Profile".
                transaction.j(R.id.profile_fragment_replace, new ProfileDetailFragment(), "Profile");
                transaction.e(false);
                return;
        }
    }
}
