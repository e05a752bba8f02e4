package b9;

/** Shared RPC constants; flags is read (and unused) before a reply is parsed. */
public final class ConstantHolder {
    /**
     * Static and mutable, so one value is shared across the whole process.
     */
    public static int flags;

    private ConstantHolder() {
    }
}
