package androidx.fragment.app;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a bundled library internal that the app does not reach: a fragment special-effects
 * operation (SpecialEffectsController.Operation) under its short name. a is the state the
 * fragment's view goes to, c the fragment (m0 its view), e the signals still pending; b()
 * completes the operation.
 */
public class m1_2 {
    public int a;
    public final Target c;
    public final Set e = new HashSet();
    public boolean complete;

    public m1_2(int finalState, Target fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    public void b() {
        complete = true;
    }

    /** The operation's fragment as the operation reads it: m0 is its view. */
    public static final class Target {
        public final View m0;

        public Target(View view) {
            this.m0 = view;
        }
    }
}
