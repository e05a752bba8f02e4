package n0;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement component
 * that answers session id requests (it reads the stored preferences and the logger).
 */
public class j_2 extends ba.a0_2 {

    public j_2(ba.j1_2 runtime) {
        super(runtime);
    }

    @Override
    public boolean L() {
        return false;
    }
}
