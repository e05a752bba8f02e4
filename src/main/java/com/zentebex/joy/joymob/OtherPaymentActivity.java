/*
 * Opens a JavaScript-enabled WebView on a payment page whose address is built from intent extras
 * joined as path segments. onCreate reads the extras, maps MODE to "PAY" or "SUB", assembles the
 * address and loads it. Back presses and the go-back button step through the WebView history
 * before leaving the screen. A result flagged "reload" refreshes the page.
 */
package com.zentebex.joy.joymob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import base.BaseActivity;

import app.ui.clicks.ViewClickDispatcher;

import runtime.Intrinsics;

public final class OtherPaymentActivity extends BaseActivity {
    /**
     * Holds "null" until onCreate replaces it with "PAY" or "SUB".
     */
    public String paymentMode;
    public WebView webView;
    public ImageView goBackButton;

    public OtherPaymentActivity() {
        this.paymentMode = "null";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page reloads only for request code 1 with RESULT_OK and a true "reload" extra; a
        // null Intent or a missing extra counts as false.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            boolean isDeleted = data != null && data.getBooleanExtra("reload", false);
            if (isDeleted) {
                WebView view = this.webView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                view.reload();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        WebView view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        // Back steps to the previous page while the WebView has history and leaves the screen only
        // when that history is empty.
        if (view.canGoBack()) {
            view = this.webView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_payment);
        WebView view = (WebView) findViewById(R.id.webViewLayout);
        webView = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings settings = view.getSettings();
        Intrinsics.checkNotNullExpressionValue("getSettings(...)", settings);
        settings.setJavaScriptEnabled(true);
        view = webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // A plain WebViewClient keeps navigation inside this WebView instead of passing links to
        // another app.
        view.setWebViewClient(new WebViewClient());
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        goBackButton = (ImageView) findViewById(R.id.goBack);
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // String.valueOf(extras.get(...)) turns a missing extra into the text "null", which then
        // appears in the address as its path segment.
        String remainAmount = String.valueOf(extras.get("remainingAmount"));
        extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        paymentMode = String.valueOf(extras.get("MODE"));

        // Any MODE other than exactly "PAYMENT", including a missing one, becomes "SUB".
        if (Intrinsics.areEqual(paymentMode, "PAYMENT")) {
            paymentMode = "PAY";
        } else {
            paymentMode = "SUB";
        }

        extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String uid = String.valueOf(extras.get("userID"));
        extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String plan = String.valueOf(extras.get("planname"));
        String mode = paymentMode;
        extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String ntl = String.valueOf(extras.get("number"));
        // Segments are joined with '/': uid "42", remainingAmount "500", planname "gold", MODE
        // "PAYMENT" and number "0300" give the base address followed by
        // 42/500/gold/Tv-Android/PAY/0300.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://tv.example/tv-payments/pay-using-jazz/");
        urlBuilder.append(uid);
        urlBuilder.append('/');
        urlBuilder.append(remainAmount);
        urlBuilder.append('/');
        urlBuilder.append(plan);
        urlBuilder.append("/Tv-Android/");
        urlBuilder.append(mode);
        urlBuilder.append('/');
        urlBuilder.append(ntl);
        String otherAppUrl = urlBuilder.toString();
        ImageView goBack = goBackButton;
        if (goBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goBack");
            throw null;
        }

        // The go-back button uses ViewClickDispatcher with code 9.
        goBack.setOnClickListener(new ViewClickDispatcher(this, 9));
        view = webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        view.loadUrl(otherAppUrl);
    }

    /**
     * Repeats onBackPressed's logic for callers outside the class; when the history is empty it
     * leaves through BaseActivity's onBackPressed.
     */
    public static void navigateBack(OtherPaymentActivity activity) {
        WebView view = activity.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        if (view.canGoBack()) {
            WebView current = activity.webView;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }

            current.goBack();
        } else {
            activity.superOnBackPressed();
        }

    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
