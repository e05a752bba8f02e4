/*
 * Runs a splash-screen step. h asks j for a fresh instance bound to the given scope and runs its n
 * body on that instance, and n hands a new SplashLoginCoroutine, built with the same activity and
 * a null continuation, to d7.u_2.v along with that scope.
 */
package app.callbacks;

import com.zentebex.joy.joymob.SplashScreenActivity;

import ig.g_2;
import og.p_2;

public final class SplashLaunchCoroutine extends g_2 implements p_2 {

    /**
     * Unset until j assigns it. n casts it to yg.z_2, so it must be set before n runs.
     */
    public Object scope;
    public final SplashScreenActivity activity;

    public SplashLaunchCoroutine(SplashScreenActivity activity, gg.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * The current instance is never run; the copy from j carries the scope.
     */
    @Override
    public Object h(Object scope, Object continuation) {
        SplashLaunchCoroutine coroutine = (SplashLaunchCoroutine) j((yg.z_2) scope, (gg.f_2) continuation);
        cg.v unit = cg.v.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public gg.f_2 j(Object scope, gg.f_2 continuation) {
        SplashLaunchCoroutine coroutine = new SplashLaunchCoroutine(activity, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public Object n(Object result) {
        hg.a_2 suspended = hg.a_2.COROUTINE_SUSPENDED;
        f5.d_2.B(result);
        yg.z_2 coroutineScope = (yg.z_2) this.scope;
        eh.e_2 dispatcher = yg.j0_2.a;
        // starts the login coroutine in this scope
        d7.u_2.v(coroutineScope, dh.p_2.a, new SplashLoginCoroutine(activity, null), 2);
        return cg.v.a;
    }
}
