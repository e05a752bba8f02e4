/*
 * Forwards each check to the Play services Preconditions class. checkNotEmpty and checkNotNull
 * pass back the value they checked, so a caller can check and assign in one step.
 */
package checks;

/** Google Play services' argument checks, handed to com.google.android.gms.common.internal.Preconditions. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkMainThread(String message) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(message);
    }

    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
