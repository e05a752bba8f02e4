/*
 * Exposes two fixed int arrays as shared static constants for other classes to read.
 */
package attrs;

public abstract class StyleableAttrs {

    public static final int[] primaryAttrs = {2130969348, 2130969893};
    public static final int[] secondaryAttrs = {16842931, 2130969361, 2130969362, 2130969363, 2130969412, 2130969422, 2130969423};
}
