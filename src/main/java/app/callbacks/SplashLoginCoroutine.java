/*
 * Runs the splash screen's post-splash login step as a two-argument function object. invoke builds
 * a fresh instance through create, bound to the same activity and the given callback, then runs
 * invokeSuspend at once with Unit. If the fingerprint preference flag is set, it either logs in
 * with stored values and a new UUID or starts the biometric prompt. If the flag is unset, it swaps
 * the splash logo and animation for the login layout.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.zentebex.joy.joymob.SplashScreenActivity;

import api.AppState;
import async.BooleanCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.PlayerHelper;
import prompts.ActivityOptionsWrapper;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import state.CoroutineState;
import tasks.SuspendTask;

// Either resumes fingerprint login or reveals the login form once the splash screen is done.
public final class SplashLoginCoroutine extends SuspendTask implements Function2<Object, Object, Object> {
    public final SplashScreenActivity activity;

    public SplashLoginCoroutine(SplashScreenActivity activity, BooleanCallback booleanCallback) {
        super(2, booleanCallback);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PlayerHelper or the cast throws. create then ignores it and
        // keeps only the callback.
        SplashLoginCoroutine coroutine = (SplashLoginCoroutine) create((PlayerHelper) obj, (BooleanCallback) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final BooleanCallback create(Object obj, BooleanCallback booleanCallback) {
        return new SplashLoginCoroutine(activity, booleanCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // This rethrows if obj carries a failed result. invoke always passes Unit, which goes
        // through.
        ResultKt.throwOnFailure(obj);

        android.support.v4.media.d_2 prefs = activity.getFingerPrintPrefs();
        prefs.getClass();
        // Reads the boolean stored under key e in the preferences file named by field a of the
        // fingerprint preferences object. An absent value counts as false and leads to the login
        // form.
        if (activity.getSharedPreferences((String) prefs.a, Context.MODE_PRIVATE).getBoolean((String) prefs.e, false)) {
            android.support.v4.media.d_2 storedPrefs = activity.getFingerPrintPrefs();
            // When c(activity) returns true, the first login argument comes from d(activity). The
            // second is the string under key b in the same file, defaulting to empty. If d returns
            // null, nothing else happens.
            if (storedPrefs.c(activity)) {
                String str = storedPrefs.d(activity);
                if (str != null) {
                    String string = activity.getSharedPreferences((String) storedPrefs.a, Context.MODE_PRIVATE).getString((String) storedPrefs.b, "");
                    Intrinsics.checkNotNull(string);
                    // A fresh UUID is generated for each login attempt and passed as the third
                    // argument.
                    String uuid = AppState.generateUuid();
                    activity.loginUser(str, string, uuid);
                }
            } else {
                // Otherwise the biometric prompt is run with promptInfo. Both must already be set
                // on the activity, or the uninitialized-property exception ends the step.
                ActivityOptionsWrapper prompt = activity.biometricPrompt;
                if (prompt != null) {
                    androidx.biometric.BiometricPrompt.PromptInfo info = activity.promptInfo;
                    if (info != null) {
                        prompt.authenticate(info);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                    throw null;
                }
            }
        } else {
            // Hides the splash logo and animation, then shows loginLayout and plays animationOut
            // on it. A missing view throws before any later step runs.
            View view = activity.splashLogo;
            if (view != null) {
                view.setVisibility(View.GONE);
                View view2 = activity.animationView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    View view3 = activity.loginLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                        View view4 = activity.loginLayout;
                        if (view4 != null) {
                            view4.startAnimation(activity.animationOut);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loginLinear");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginLinear");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animationView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("splashScreenLogo");
                throw null;
            }
        }
        // No branch waits on anything. The body finishes synchronously and returns Unit to the
        // caller of invoke.
        return Unit.INSTANCE;
    }
}
