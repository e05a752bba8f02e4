/*
 * Coroutine body run from the splash screen once upToDate is known. An app that is not up to date
 * is sent to the forced-update screen, and the splash activity finishes. Otherwise the fingerprint
 * preference decides. When it is set, the routine either shows the biometric prompt or logs in
 * directly with the stored user name and password. When it is not set, the routine hides the
 * splash logo and animation and reveals the login layout with an animation. The routine never
 * suspends and always returns Unit.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.utils.ForceAppUpdate;

import biometric.BiometricAuth;
import continuations.Continuation;
import api.AppState;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SplashRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean upToDate;
    public final SplashScreenActivity activity;
    public SplashRoutine(boolean upToDate, SplashScreenActivity activity, Continuation completion) {
        // Arity 2 matches the two-argument invoke: scope and completion.
        super(2, completion);
        this.upToDate = upToDate;
        this.activity = activity;
    }

    @Override // coroutines.SuspendLambda
    public Continuation create(Object scope, Continuation completion) {
        // The scope argument is not used. Only upToDate and the activity are copied into the fresh
        // instance, which is bound to the new completion.
        return  new SplashRoutine((this.upToDate), activity, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it with Unit, so every run
        // starts from the same captured values.
        return ((SplashRoutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in result before any screen change happens.
        ResultKt.throwOnFailure(result);
        if (!this.upToDate) {
            Intent updateIntent = new Intent(this.activity, ForceAppUpdate.class);
            this.activity.startActivity(updateIntent);
            this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            this.activity.finish();
        } else {
            android.support.v4.media.d_2 prefs = this.activity.getFingerPrintPrefs();
            // Reads the boolean under key prefs.e in the preferences file named prefs.a. The
            // default is false, so when the key is absent the routine goes to the login layout.
            if (this.activity.getSharedPreferences((String) prefs.a, Context.MODE_PRIVATE).getBoolean((String) prefs.e, false)) {
                android.support.v4.media.d_2 loginPrefs = this.activity.getFingerPrintPrefs();
                // The result of c on the activity picks the path: false shows the biometric
                // prompt, and true logs in with the stored credentials. The prompt and its info
                // must already be set on the activity, or this throws.
                if (!loginPrefs.c(this.activity)) {
                    BiometricAuth bp = this.activity.biometricPrompt;
                    if (bp != null) {
                        BiometricPrompt.PromptInfo info = this.activity.promptInfo;
                        if (info != null) {
                            bp.authenticate(info);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                        throw null;
                    }
                } else {
                    String userName = loginPrefs.d(this.activity);
                    // When d returns null, this routine does nothing more and the splash screen
                    // stays as it is.
                    if (userName != null) {
                        // The password defaults to "" when absent, so checkNotNull passes and
                        // loginUser receives an empty string.
                        String password = this.activity.getSharedPreferences((String) loginPrefs.a, Context.MODE_PRIVATE).getString((String) loginPrefs.b, "");
                        Intrinsics.checkNotNull(password);
                        boolean enabled = AppState.enabled;
                        // A new UUID is generated for every login attempt.
                        this.activity.loginUser(userName, password, AppState.generateUuid());
                    }
                }
            } else {
                // The views are checked in order. The first missing one throws, and the views
                // after it are left unchanged.
                View splashLogo = this.activity.splashLogo;
                if (splashLogo != null) {
                    splashLogo.setVisibility(View.GONE);
                    View animationView = this.activity.animationView;
                    if (animationView != null) {
                        animationView.setVisibility(View.GONE);
                        View loginLayout = this.activity.loginLayout;
                        if (loginLayout != null) {
                            loginLayout.setVisibility(View.VISIBLE);
                            View animatedLayout = this.activity.loginLayout;
                            if (animatedLayout != null) {
                                // The login layout is made visible before animationOut starts on
                                // it, so the animation runs on a visible view.
                                animatedLayout.startAnimation(this.activity.animationOut);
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
        }

        // Returns Unit directly; the suspended marker is never returned.
        return Unit.INSTANCE;
    }
}
