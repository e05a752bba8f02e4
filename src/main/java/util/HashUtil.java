package util;

/** The data-class hash helper under this name; see hashing.HashUtil. */
public final class HashUtil extends hashing.HashUtil {

    /**
     * Private constructor keeps this class from being instantiated outside itself.
     */
    private HashUtil() {
    }
}
