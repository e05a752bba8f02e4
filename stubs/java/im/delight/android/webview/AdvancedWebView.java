package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the AdvancedWebView library (not served here): a plain android.webkit.WebView that
 * keeps the state the library's chrome client reads - G the activity, I/J the pending file-upload
 * callbacks, M the file-picker request code, O the app's own chrome client, P whether geolocation
 * is granted without a prompt, Q the uploadable MIME types.
 */
public class AdvancedWebView extends WebView {
    public WeakReference<Activity> G;
    public ValueCallback<Uri> I;
    public ValueCallback<Uri[]> J;
    public int M = 51426;
    public WebChromeClient O;
    public boolean P = true;
    public String Q = "*/*";

    public AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (context instanceof Activity) {
            G = new WeakReference<>((Activity) context);
        }
    }

    public String getFileUploadPromptLabel() {
        return "Choose a file";
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        O = client;
        super.setWebChromeClient(client);
    }
}
