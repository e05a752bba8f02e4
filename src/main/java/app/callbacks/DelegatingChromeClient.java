/*
 * Acts as the WebChromeClient for three kinds of host, chosen by mode: 0 for a PaymentActivity, 1
 * for an AlertDialog and 2 for an AdvancedWebView. In mode 2, nearly every callback goes to the
 * view's chrome client O when one is set, and to the WebChromeClient default otherwise.
 * Geolocation prompts and file choosers in mode 2 are handled against the view's own fields
 * instead. Modes 0 and 1 react only to progress reaching 100, by hiding the payment progress bar
 * or dismissing the dialog; mode 0 also consumes ConsoleMessage callbacks. Every other callback
 * keeps the default in modes 0 and 1.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zentebex.joy.joymob.PaymentActivity;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.Reference;

import runtime.Intrinsics;

/**
 * host is typed as KeyEvent.Callback because Activity, Dialog and View all implement it; each
 * method casts it according to mode.
 */
public final class DelegatingChromeClient extends WebChromeClient {
    /**
     * Must match the host's actual type, since a mismatch surfaces as a ClassCastException in the
     * first callback that casts host.
     */
    public final int mode;
    public final KeyEvent.Callback host;

    public DelegatingChromeClient(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.host = callback;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Only mode 2 has a delegate. Modes 0 and 1 fall to the default branch, as in every
        // forwarding method below.
        switch (mode) {
            case 2:
                // O is read anew on each call, so a client set or replaced on the view later takes
                // effect at once.
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                // Without a delegate, the WebChromeClient default poster is returned, which is
                // null.
                return webChromeClient != null ? webChromeClient.getDefaultVideoPoster() : super.getDefaultVideoPoster();
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                // Same forwarding; the fallback is again the default, which returns null.
                return webChromeClient != null ? webChromeClient.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
            default:
                return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback valueCallback) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.getVisitedHistory(valueCallback);
                    return;
                } else {
                    super.getVisitedHistory(valueCallback);
                    return;
                }
            default:
                super.getVisitedHistory(valueCallback);
                return;
        }
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onCloseWindow(webView);
                    return;
                } else {
                    super.onCloseWindow(webView);
                    return;
                }
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    @Override
    public final void onConsoleMessage(String str, int i, String str2) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onConsoleMessage(str, i, str2);
                    return;
                } else {
                    super.onConsoleMessage(str, i, str2);
                    return;
                }
            default:
                super.onConsoleMessage(str, i, str2);
                return;
        }
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onCreateWindow(webView, z, z2, message) : super.onCreateWindow(webView, z, z2, message);
            default:
                return super.onCreateWindow(webView, z, z2, message);
        }
    }

    @Override
    public final void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, WebStorage.QuotaUpdater quotaUpdater) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                    return;
                } else {
                    super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                    return;
                }
            default:
                super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                return;
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onGeolocationPermissionsHidePrompt();
                    return;
                } else {
                    super.onGeolocationPermissionsHidePrompt();
                    return;
                }
            default:
                super.onGeolocationPermissionsHidePrompt();
                return;
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        switch (mode) {
            case 2:
                AdvancedWebView advancedWebView = (AdvancedWebView) host;
                // When P is set, the origin is allowed at once without asking O. Retain false
                // means the grant is not remembered, so the next request from that origin comes
                // back here.
                if (advancedWebView.P) {
                    callback.invoke(str, true, false);
                    return;
                }
                WebChromeClient webChromeClient = advancedWebView.O;
                if (webChromeClient != null) {
                    webChromeClient.onGeolocationPermissionsShowPrompt(str, callback);
                    return;
                } else {
                    super.onGeolocationPermissionsShowPrompt(str, callback);
                    return;
                }
            default:
                super.onGeolocationPermissionsShowPrompt(str, callback);
                return;
        }
    }

    @Override
    public final void onHideCustomView() {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onHideCustomView();
                    return;
                } else {
                    super.onHideCustomView();
                    return;
                }
            default:
                super.onHideCustomView();
                return;
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onJsAlert(webView, str, str2, jsResult) : super.onJsAlert(webView, str, str2, jsResult);
            default:
                return super.onJsAlert(webView, str, str2, jsResult);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onJsBeforeUnload(webView, str, str2, jsResult) : super.onJsBeforeUnload(webView, str, str2, jsResult);
            default:
                return super.onJsBeforeUnload(webView, str, str2, jsResult);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onJsConfirm(webView, str, str2, jsResult) : super.onJsConfirm(webView, str, str2, jsResult);
            default:
                return super.onJsConfirm(webView, str, str2, jsResult);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onJsPrompt(webView, str, str2, str3, jsPromptResult) : super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
            default:
                return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
    }

    @Override
    public final boolean onJsTimeout() {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onJsTimeout() : super.onJsTimeout();
            default:
                return super.onJsTimeout();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onPermissionRequest(permissionRequest);
                    return;
                } else {
                    super.onPermissionRequest(permissionRequest);
                    return;
                }
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onPermissionRequestCanceled(permissionRequest);
                    return;
                } else {
                    super.onPermissionRequestCanceled(permissionRequest);
                    return;
                }
            default:
                super.onPermissionRequestCanceled(permissionRequest);
                return;
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        int i2 = mode;
        KeyEvent.Callback callback = host;
        switch (i2) {
            case 0:
                // Throws if the WebView argument is null, before the progress value is looked at.
                Intrinsics.checkNotNullParameter("view", webView);
                // Only 100 acts. For example, 30 and then 70 leave the bar visible, and 100 hides
                // it; a repeated 100 just sets GONE again.
                if (i == 100) {
                    View progressBar = ((PaymentActivity) callback).progressBar;
                    if (progressBar != null) {
                        // GONE, so the bar also stops taking layout space.
                        progressBar.setVisibility(View.GONE);
                        return;
                    } else {
                        // An unset progressBar throws UninitializedPropertyAccessException once
                        // loading reaches 100.
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter("view", webView);
                // Dismisses the dialog once the page inside it finishes loading; lower values do
                // nothing.
                if (i == 100) {
                    ((AlertDialog) callback).dismiss();
                    return;
                }
                return;
            default:
                // Mode 2 and any other value land here and cast host to AdvancedWebView.
                WebChromeClient webChromeClient = ((AdvancedWebView) callback).O;
                if (webChromeClient != null) {
                    webChromeClient.onProgressChanged(webView, i);
                    return;
                } else {
                    super.onProgressChanged(webView, i);
                    return;
                }
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onReceivedIcon(webView, bitmap);
                    return;
                } else {
                    super.onReceivedIcon(webView, bitmap);
                    return;
                }
            default:
                super.onReceivedIcon(webView, bitmap);
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onReceivedTitle(webView, str);
                    return;
                } else {
                    super.onReceivedTitle(webView, str);
                    return;
                }
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onReceivedTouchIconUrl(webView, str, z);
                    return;
                } else {
                    super.onReceivedTouchIconUrl(webView, str, z);
                    return;
                }
            default:
                super.onReceivedTouchIconUrl(webView, str, z);
                return;
        }
    }

    @Override
    public final void onRequestFocus(WebView webView) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onRequestFocus(webView);
                    return;
                } else {
                    super.onRequestFocus(webView);
                    return;
                }
            default:
                super.onRequestFocus(webView);
                return;
        }
    }

    @Override
    public final void onShowCustomView(View view, int i, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onShowCustomView(view, i, customViewCallback);
                    return;
                } else {
                    super.onShowCustomView(view, i, customViewCallback);
                    return;
                }
            default:
                super.onShowCustomView(view, i, customViewCallback);
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (mode) {
            case 2:
                // getMode() 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so z asks the chooser to
                // allow several files.
                boolean z = fileChooserParams.getMode() == 1;
                AdvancedWebView advancedWebView = (AdvancedWebView) host;
                ValueCallback valueCallback2 = advancedWebView.I;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                }
                advancedWebView.I = null;
                ValueCallback valueCallback3 = advancedWebView.J;
                if (valueCallback3 != null) {
                    valueCallback3.onReceiveValue(null);
                }
                advancedWebView.J = valueCallback;
                // GET_CONTENT with the OPENABLE category limits results to content that can be
                // opened as a stream. The MIME filter comes from Q.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                if (z) {
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                }
                intent.setType(advancedWebView.Q);
                // When G holds no activity, no chooser starts, but J keeps the callback until the
                // next file request answers it with null. Otherwise the result returns to that
                // activity under request code M.
                Reference reference = advancedWebView.G;
                if (reference != null && reference.get() != null) {
                    ((Activity) advancedWebView.G.get()).startActivityForResult(Intent.createChooser(intent, advancedWebView.getFileUploadPromptLabel()), advancedWebView.M);
                }
                // true is returned even when no chooser was started, telling the WebView that the
                // callback now held in J will be answered.
                return true;
            default:
                // The default returns false, so the WebView gets no file chooser from this client.
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter("message", consoleMessage);
                return true;
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                return webChromeClient != null ? webChromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (mode) {
            case 2:
                WebChromeClient webChromeClient = ((AdvancedWebView) host).O;
                if (webChromeClient != null) {
                    webChromeClient.onShowCustomView(view, customViewCallback);
                    return;
                } else {
                    super.onShowCustomView(view, customViewCallback);
                    return;
                }
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
        }
    }
}
