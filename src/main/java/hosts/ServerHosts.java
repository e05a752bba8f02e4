package hosts;

// The hosts the SDK talks to.
public final class ServerHosts {
    public static String getDialogAuthority() {
        // A host name only, with no scheme or path.
        return "m.facebook.com";
    }

    private ServerHosts() {
    }
}
