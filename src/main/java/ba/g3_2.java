/*
 * Subclass of x0_2 holding helper objects built around this instance and a main-looper handler J,
 * which M() creates at most once, after the C() check.
 */
package ba;

import android.os.Looper;

public final class g3_2 extends x0_2 {
    public boolean K = true;
    public final f_2 L = new f_2(this, 3);
    public final k3_2 M;
    public r1.x0_2 J;
    public final a3.l_2 N;

    public g3_2(j1_2 appRuntime) {
        super(appRuntime);
        this.M = new k3_2(this);
        this.N = new a3.l_2(this, 24);
    }

    @Override
    public final boolean L() {
        return false;
    }

    // Lazily creates the handler bound to the main looper
    public final void M() {
        C();
        if (this.J == null) {
            this.J = new r1.x0_2(Looper.getMainLooper());
        }
    }
}
