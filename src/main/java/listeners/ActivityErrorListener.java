package listeners;

import android.util.Log;
import android.view.View;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import ui.SnackbarBuilder;

/**
 * Error listener of the splash screen's session request: the failure is logged, the loading
 * animation gives way to the login form again and the user is told to retry.
 */
public final class ActivityErrorListener implements app.handlers.SessionErrorListener {
    public final SplashScreenActivity activity;
    public final int kind;

    public ActivityErrorListener(SplashScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void h(u3.p_2 error) {
        // Logged before the finishing check, so failures that arrive after the screen closes still
        // reach the log.
        Log.d("Error", String.valueOf(error));
        // A finishing activity gets no view changes and no snackbar.
        if (activity.isFinishing()) {
            return;
        }
        // The animation is hidden before the form is shown, so the two never appear together.
        activity.animationView.setVisibility(View.GONE);
        activity.loginLayout.setVisibility(View.VISIBLE);
        // The snackbar is anchored to the splash logo view.
        new SnackbarBuilder(activity, kind).show("There is something wrong, Please try again after some time", "error", activity, R.id.splashScreenLogo);
    }
}
