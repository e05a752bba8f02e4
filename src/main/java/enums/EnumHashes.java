package enums;

// Hash of an enum-like int constant.
public final class EnumHashes {
    public static int hashOf(int value) {
        // The hash of an int is the value itself; for example, 7 hashes to 7.
        return Integer.hashCode(value);
    }

    private EnumHashes() {
    }
}
