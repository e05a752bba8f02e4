package states;

// Names of the work states, by their int code (WorkInfo.State order).
public final class StateNames {
    public static String nameOf(int state) {
        androidx.work.WorkInfo.State[] states = androidx.work.WorkInfo.State.values();
        // Codes outside the enum, such as -1, give the text "null" rather than an exception.
        return state >= 0 && state < states.length ? states[state].name() : "null";
    }

    private StateNames() {
    }
}
