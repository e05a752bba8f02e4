/*
 * Runs one step of the splash screen's timed sequence on a SplashScreenActivity, chosen by the
 * action code given at construction. Actions 0 and 1 load fade animations into the activity, hide
 * or show the splash logo and animate it, then post a new task on loginLayout after getTimeOut():
 * action 0 chains to action 3 and action 1 to action 4. Action 2 clears backPressedOnce. Action 3
 * starts SplashLaunchCoroutine, and every other code starts SplashUpdateCheck, each passed to
 * u_2.v with the activity.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import d7.u_2;
import eh.d_2;
import eh.e_2;
import kc.i0_2;
import yg.j0_2;
import yg.s0_2;

public final class SplashDelayedTask implements Runnable {
    public final SplashScreenActivity activity;
    /**
     * Selects which branch of run executes; codes 0 to 3 have their own branches.
     */
    public final int action;

    public SplashDelayedTask(SplashScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int NO_FLAGS = SplashScreenActivity.NO_FLAGS;
        // Any code other than 0 to 3 falls to the default branch, so 4 and unknown values both
        // start the update check.
        switch (this.action) {
            case 0:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.activity;
                splashScreenActivity.animationIn = AnimationUtils.loadAnimation(splashScreenActivity, R.anim.fade_out);
                splashScreenActivity.animationOut = AnimationUtils.loadAnimation(splashScreenActivity, R.anim.fade_in);
                View view = splashScreenActivity.splashLogo;
                // splashLogo and loginLayout are re-read from the activity and checked each time;
                // a missing view ends the step with an exception instead of posting the next one.
                if (view != null) {
                    view.setVisibility(View.GONE);
                    View view2 = splashScreenActivity.splashLogo;
                    if (view2 != null) {
                        view2.startAnimation(splashScreenActivity.animationIn);
                        Log.e("Force_Time", String.valueOf(splashScreenActivity.getTimeOut()));
                        View view3 = splashScreenActivity.loginLayout;
                        if (view3 != null) {
                            i0_2.g(splashScreenActivity.getTimeOut());
                            // postDelayed on a view runs the follow-up on the main thread after
                            // getTimeOut() milliseconds; with a timeout of 2000, action 3 runs
                            // about two seconds after the logo animation starts.
                            view3.postDelayed(new SplashDelayedTask((SplashScreenActivity) splashScreenActivity, 3), splashScreenActivity.getTimeOut());
                            return;
                        } else {
                            i0_2.F("loginLinear");
                            throw null;
                        }
                    } else {
                        i0_2.F("splashScreenLogo");
                        throw null;
                    }
                } else {
                    i0_2.F("splashScreenLogo");
                    throw null;
                }
            case 1:
                SplashScreenActivity splashScreenActivity2 = (SplashScreenActivity) this.activity;
                splashScreenActivity2.animationIn = AnimationUtils.loadAnimation(splashScreenActivity2, R.anim.fade_out);
                View view4 = splashScreenActivity2.splashLogo;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                    View view5 = splashScreenActivity2.splashLogo;
                    if (view5 != null) {
                        view5.startAnimation(splashScreenActivity2.animationIn);
                        // Here animationOut is loaded after the logo animation starts; both orders
                        // leave the same two fields set.
                        splashScreenActivity2.animationOut = AnimationUtils.loadAnimation(splashScreenActivity2, R.anim.fade_in);
                        View view6 = splashScreenActivity2.loginLayout;
                        if (view6 != null) {
                            i0_2.g(splashScreenActivity2.getTimeOut());
                            // Chains to action 4, which is handled by the default branch.
                            view6.postDelayed(new SplashDelayedTask(splashScreenActivity2, 4), splashScreenActivity2.getTimeOut());
                            return;
                        } else {
                            i0_2.F("loginLinear");
                            throw null;
                        }
                    } else {
                        i0_2.F("splashScreenLogo");
                        throw null;
                    }
                } else {
                    i0_2.F("splashScreenLogo");
                    throw null;
                }
            // Clears backPressedOnce on the activity; nothing else is scheduled for this action.
            case 2:
                ((SplashScreenActivity) this.activity).backPressedOnce = false;
                return;
            case 3: {
                e_2 dispatcher = j0_2.a;
                // The activity and null are passed to the coroutine; the task ends here and posts
                // no further step.
                u_2.v(s0_2.G, d_2.I, new SplashLaunchCoroutine(this.activity, null), 2);
                return;
            }
            default: {
                e_2 dispatcher = j0_2.a;
                // Same launch pattern as action 3, but with the update-check coroutine.
                u_2.v(s0_2.G, d_2.I, new SplashUpdateCheck(this.activity, null), 2);
                return;
            }
        }
    }
}
