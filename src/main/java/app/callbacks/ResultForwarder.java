/*
 * Passes a success result straight to a stored callback. Both mode branches invoke the callback
 * with the same object; they differ only in which activity's static value they read first.
 */
package app.callbacks;

import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.NAYATVActivity;

import kotlin.jvm.functions.Function1;
import tasks.SuccessListener;

public final class ResultForwarder implements SuccessListener {
    public final int mode;
    public final Function1 callback;
    /**
     * Accepts only an UpdateDialogAction, but stores it as a plain Function1.
     */
    public ResultForwarder(int mode, UpdateDialogAction action) {
        this.mode = mode;
        this.callback = action;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object firebaseRemoteConfig) {
        switch (mode) {
            case 0: {
                int initGuard = LandingActivity.initGuard;
                callback.invoke(firebaseRemoteConfig);
                break;
            }
            default: {
                int initGuard = NAYATVActivity.DEFAULT_VALUE;
                callback.invoke(firebaseRemoteConfig);
                break;
            }
        }
    }
}
