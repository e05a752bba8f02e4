package a3;

/**
 * Stand-in for a bundled library internal that the app does not reach: the callback of a trigger
 * URI registration: H the trigger (ba.n3_2), I its manager (ba.d2_2). J() records the trigger's
 * source as registered at its timestamp.
 */
public final class e_2 {
    public final Object H;
    public final Object I;

    public e_2(Object trigger, Object manager) {
        this.H = trigger;
        this.I = manager;
    }

    public void J() {
        ba.n3_2 trigger = (ba.n3_2) H;
        ((ba.d2_2) I).z().O().put(trigger.I, trigger.H);
    }
}
