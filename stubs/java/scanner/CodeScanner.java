// Stand-in for the QR code scanner library (code-scanner, not served here): a scanner bound to a
// scanner view whose camera preview can be started and stopped. There is no camera behind it, so
// it never decodes anything; it only keeps the preview state the screens read.
package scanner;

public class CodeScanner {
    /** Guards the scanner state, as the library's lock does. */
    public final Object a = new Object();
    /** True while the camera preview runs. */
    public boolean y;

    public void startPreview() {
        synchronized (a) {
            y = true;
        }
    }

    public void stopPreview() {
        synchronized (a) {
            y = false;
        }
    }
}
