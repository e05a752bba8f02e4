/*
 * Maps each upload priority to its stored int: VERY_LOW 1, HIGHEST 2, DEFAULT 0. A null priority
 * throws at the switch.
 */
package priority;

// The stored int of each upload priority.
public final class PriorityMapping {
    public static int toInt(UploadPriority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }

    private PriorityMapping() {
    }
}
