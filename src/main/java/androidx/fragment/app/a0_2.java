package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The fragment host activity under its short name: an AppCompatActivity whose y() hands out its
 * support fragment manager (as t0_2, this activity as its host). Fragments' k()/Q() return the host as this type.
 */
public class a0_2 extends AppCompatActivity {
    /** The support fragment manager. */
    public t0_2 y() {
        // A new handle on each call. It holds nothing but the real manager and the host, so
        // handles from separate calls act on the same fragments.
        t0_2 manager = new t0_2(getSupportFragmentManager());
        // Hosts the handle with this activity, so u_3.N is this activity's context.
        manager.u_3 = new s0_2.Host(this);
        return manager;
    }
}
