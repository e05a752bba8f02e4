package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The fragment host activity under its short name: an AppCompatActivity whose y() hands out its
 * support fragment manager (as t0_2). Fragments' k()/Q() return the host as this type.
 */
public class a0_2 extends AppCompatActivity {
    /** The support fragment manager. */
    public t0_2 y() {
        return new t0_2(getSupportFragmentManager());
    }
}
