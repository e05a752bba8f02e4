package billing.purchase;

/** Looks a class up by name; null when it is not in the app (e.g. the billing library). */
public final class DatabaseBuilder {
    private DatabaseBuilder() {
    }

    public static Class findClass(String name) {
        try {
            // A class that is found also has its static initializer run.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
