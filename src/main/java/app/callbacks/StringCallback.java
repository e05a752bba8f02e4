/*
 * Forwards the String given to d to Q on the wrapped yg.q_2, after logging it under the tag
 * DEVLOG. On h, it forwards null in mode 0 or the empty string in any other mode, so whatever
 * reads the value can tell which mode reported an error.
 */
package app.callbacks;

import android.util.Log;

public final class StringCallback implements u3.m_2, u3.n_2 {
    public final int mode;
    public final yg.p_2 target;

    public StringCallback(yg.q_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Kotlin callers hand the library's CompletableDeferred itself.
    public StringCallback(kotlinx.coroutines.CompletableDeferred target, int mode) {
        this(new yg.q_2(target), mode);
    }

    @Override
    public final void d(Object obj) {
        String string = (String) obj;
        Log.d("DEVLOG", string);
        // The cast to String comes before kc.i0_2.g and Q, so a non-String argument fails at the
        // cast.
        kc.i0_2.g(string);
        ((yg.q_2) target).Q(string);
    }

    @Override
    public final void h(u3.p_2 error) {
        switch (mode){
            case 0:
                ((yg.q_2) target).Q(null);
                break;
            default:
                ((yg.q_2) target).Q("");
                break;
        }


    }
}
