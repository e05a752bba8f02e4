/*
 * Handles two click actions for a PackagesFragment, chosen by the action code given to the
 * constructor. Code 0 clears the "otp_requested" flag in the "joy.zentebex.continue" preferences,
 * opens ProfileActivity and calls finish on the object Q() returns. Any other code acts only while
 * the OTP layout is visible: it requests an OTP with the fragment's context, hides that layout,
 * shows the other plans and the available-plan text, and clears the same flag.
 */
package app.movies;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zentebex.joy.joymob.ProfileActivity;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final PackagesFragment fragment;

    public OtpClickListener(PackagesFragment packagesFragment, int i) {
        // Only 0 is treated specially; every other value takes the default branch.
        this.action = i;
        this.fragment = packagesFragment;
    }

    @Override
    public final void onClick(View view) {
        PackagesFragment packagesFragment;
        switch (this.action) {
            case 0:
                packagesFragment = this.fragment;
                int i = PackagesFragment.DEFAULT_CODE;
                // The flag is saved with apply before startActivity. If a later step throws
                // IllegalStateException, the trace is printed and the click ends with the flag
                // already cleared.
                try {
                    SharedPreferences sharedPreferences = packagesFragment.Q().getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                    if (edit != null) {
                        edit.putBoolean("otp_requested", false);
                    }
                    if (edit != null) {
                        edit.apply();
                    }
                    packagesFragment.Q().startActivity(new Intent(packagesFragment.Q(), ProfileActivity.class));
                    packagesFragment.Q().finish();
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                packagesFragment = this.fragment;
                int i2 = PackagesFragment.DEFAULT_CODE;
                Context context = packagesFragment.R();
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                // After the first click hides the OTP layout, later clicks with this code do
                // nothing.
                if (packagesFragment.otpLayout.getVisibility() == View.VISIBLE) {
                    packagesFragment.requestOtp(context);
                    packagesFragment.otpLayout.setVisibility(View.GONE);
                    packagesFragment.otherPlansList.setVisibility(View.VISIBLE);
                    packagesFragment.availablePlanText.setVisibility(View.VISIBLE);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean("otp_requested", false);
                    edit2.apply();
                }
                return;
        }
    }
}
