/*
 * Maps a cast queue's JSON repeat-mode name to its number.
 */
package codes;

// Cast queue repeat modes by their JSON names.
public final class RepeatModes {
    public static Integer parse(String name) {
        if (name == null) {
            return null;
        }
        // Names must match exactly, case included. A null name and an unknown name both give null,
        // so callers cannot tell them apart. For example, "REPEAT_ALL" gives 1.
        switch (name) {
            case "REPEAT_OFF":
                return 0;
            case "REPEAT_ALL":
                return 1;
            case "REPEAT_SINGLE":
                return 2;
            case "REPEAT_ALL_AND_SHUFFLE":
                return 3;
            default:
                return null;
        }
    }

    private RepeatModes() {
    }
}
