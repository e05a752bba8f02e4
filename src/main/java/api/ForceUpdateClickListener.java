package api;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.utils.ForceAppUpdate;

/**
 * The two buttons of the update screen: mode 0 opens this app's store page; any other mode
 * (ignore, offered for scheduled and regular updates) goes back to the splash screen, which then
 * continues to login without checking for updates again.
 */
public final class ForceUpdateClickListener implements View.OnClickListener {
    /**
     * The update screen, which this listener finishes on ignore.
     */
    public final ForceAppUpdate activity;
    public final int mode;

    public ForceUpdateClickListener(ForceAppUpdate activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The store page is built from this app's package name, so it follows the running
                // package.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            default:
                // Set before the splash screen starts, so it skips the update check.
                AppState.networkFlag = true;
                activity.startActivity(new Intent(activity, SplashScreenActivity.class));
                // Fades in place of the default transition.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finished so that Back does not return to the update screen.
                activity.finish();
        }
    }
}
