// Stand-in for the QR code scanner library's scanner class under its short name (code-scanner is
// not served here). It keeps the settings the QR screen makes and the preview state; with no
// camera it reports a code only when one is handed to decoded(text), as the camera would on seeing it.
package x3;

import android.content.Context;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class g_2 extends scanner.CodeScanner {
    /** The formats the QR screen asks for: QR codes. */
    public static final List<String> H = Collections.singletonList("QR_CODE");

    public final Context context;
    public final View view;
    /** The camera id (-1 the default back camera). */
    public int w = -2;
    /** True once the scanner has been set up with a camera. */
    public boolean s;
    /** The scan mode (1 continuous). */
    public int F;
    /** The error callback. */
    public Object p;
    public Object decodeCallback;
    public List<String> formats = H;
    public boolean autoFocusEnabled = true;
    public boolean flashEnabled;

    public g_2(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /** Starts the preview at the given view size. */
    public void a(int width, int height) {
        s = true;
        startPreview();
    }

    /** Releases the camera. */
    public void b() {
        stopPreview();
        s = false;
    }

    public void d(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    /** Selects the continuous auto focus mode. */
    public void f() {
    }

    public void g(Object callback) {
        decodeCallback = callback;
    }

    public void h(boolean enabled) {
        flashEnabled = enabled;
    }

    public void i(List<String> formats) {
        this.formats = formats;
    }

    /** Starts the preview. */
    public void j() {
        s = true;
        startPreview();
    }

    /** A code in front of the camera: while the preview runs, its text goes to the decode callback. */
    public void decoded(String text) {
        if (y && decodeCallback instanceof app.movies.FragmentRef) {
            ((app.movies.FragmentRef) decodeCallback).onDecoded(text);
        }
    }

    /** Stops the preview. */
    public void l() {
        stopPreview();
    }
}
