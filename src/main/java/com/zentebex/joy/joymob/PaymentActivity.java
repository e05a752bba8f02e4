/*
 * Loads a payment page in an AdvancedWebView and passes the purchase details as query parameters.
 * onCreate reads the intent extras and normalises action, ntl, plan and service type. It then
 * builds the address in a fixed parameter order, loads it, and attaches a chrome client and the
 * back control. The system back key opens a confirmation dialog instead of leaving, warning that
 * exiting can affect the transaction.
 */
package com.zentebex.joy.joymob;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import base.BaseActivity;

import app.callbacks.DelegatingChromeClient;
import app.callbacks.DialogDismissListener;

import app.ui.clicks.ViewClickDispatcher;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dialogs.DialogBuilder;

import im.delight.android.webview.AdvancedWebView;

import app.auth.LoginDialogListener;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class PaymentActivity extends BaseActivity {
    public static final int defaultCode;
    public static final int unusedCode = 0;

    static {
        defaultCode = 0;
    }

    public LinearLayout backLayout;
    public AdvancedWebView webView;
    public CircularProgressIndicator progressBar;


    public String action;
    public String token;
    public String ntlNo;
    public String sessionId;
    public String user;
    public String planName;
    public String serviceType;
    public String amount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment);
        this.webView = (AdvancedWebView) this.findViewById(R.id.webViewLayout);
        this.progressBar = (CircularProgressIndicator) this.findViewById(R.id.progressBar);
        this.backLayout = (LinearLayout) this.findViewById(R.id.backLayout);
        AdvancedWebView view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLayout");
            throw null;
        }

        // The page may not load http resources inside https.
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLayout");
            throw null;
        }

        view.getSettings().setJavaScriptEnabled(true);
        // String.valueOf turns a missing token, session, amount or user into the text "null",
        // which is then sent in the address.
        this.token = String.valueOf(this.getIntent().getStringExtra("token"));
        // The default applies when "action" is missing or an empty string.
        this.action = this.getIntent().getStringExtra("action") == null
                || String.valueOf(this.getIntent().getStringExtra("action")).length() == 0
                && StringUtils.isBlank(String.valueOf(this.getIntent().getStringExtra("action"))) ? "SERVICE_SUBSCRIPTION"
                : String.valueOf(this.getIntent().getStringExtra("action"));
        if (String.valueOf(this.getIntent().getStringExtra("from")).length() > 0
                || !StringUtils.isBlank(String.valueOf(this.getIntent().getStringExtra("from")))) {
            this.getIntent().getStringExtra("from");
        }
        this.sessionId = String.valueOf(this.getIntent().getStringExtra("session"));
        this.amount = String.valueOf(this.getIntent().getStringExtra("amount"));
        // This splits "ntl" on "-" into at most 6 parts and keeps the second. For example,
        // "ABC-123" gives "123". An input without "-" is kept whole.
        String ntlExtra = String.valueOf(this.getIntent().getStringExtra("ntl"));
        // A missing extra becomes "null", which has no "-" and is therefore kept whole.
        this.ntlNo = ntlExtra.contains("-")
                ? (String) StringUtils.split(ntlExtra, new String[]{"-"}, 0, 6).get(1)
                : ntlExtra;
        String ntl = this.ntlNo;
        if (ntl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ntlNo");
            throw null;
        }

        Log.d("NTL", ntl);
        this.user = String.valueOf(this.getIntent().getStringExtra("user"));
        // Spaces become '-', so planname "Gold Plan" is sent as "Gold-Plan"; the log line applies
        // replace again to text that has no spaces left, which changes nothing.
        this.planName = StringUtils.replace(String.valueOf(this.getIntent().getStringExtra("planname")), ' ', '-');
        Log.d("plan", StringUtils.replace(this.planName, ' ', '-'));
        this.serviceType = StringUtils.replace(String.valueOf(this.getIntent().getStringExtra("servicetype")), ' ', '-');
        Log.d("service", StringUtils.replace(this.serviceType, ' ', '-'));
        this.amount = String.valueOf(this.getIntent().getStringExtra("amount"));
        // Parameters follow the order action, userId, ntlNo, amount, service, plan, jwtSessionId,
        // token. For example, user 42, ntl "ABC-123", amount 500, servicetype "Basic TV", planname
        // "Gold Plan", session s1 and token t1 give
        // ?action=SERVICE_SUBSCRIPTION&userId=42&ntlNo=123&amount=500&service=Basic-TV&plan=Gold-Plan&jwtSessionId=s1&token=t1.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://customer.example/TvPayment/index.php?action=");
        String part = this.action;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("action");
            throw null;
        }

        urlBuilder.append(part).append("&userId=");
        part = this.user;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }

        urlBuilder.append(part).append("&ntlNo=");
        part = this.ntlNo;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ntlNo");
            throw null;
        }

        urlBuilder.append(part).append("&amount=");
        part = this.amount;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amount");
            throw null;
        }

        urlBuilder.append(part).append("&service=");
        part = this.serviceType;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service");
            throw null;
        }

        urlBuilder.append(part).append("&plan=");
        part = this.planName;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plan");
            throw null;
        }

        urlBuilder.append(part).append("&jwtSessionId=");
        part = this.sessionId;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionID");
            throw null;
        }

        urlBuilder.append(part).append("&token=");
        part = this.token;
        if (part == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }

        String url = urlBuilder.append(part).toString();
        view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLayout");
            throw null;
        }

        view.loadUrl(url);
        view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLayout");
            throw null;
        }

        // The chrome client receives this activity and code 0, and it is set only after loadUrl
        // has been called.
        view.setWebChromeClient(new DelegatingChromeClient(this, 0));
        view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLayout");
            throw null;
        }

        view.setVerticalScrollBarEnabled(true);
        view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webViewLayout");
            throw null;
        }

        view.setHorizontalScrollBarEnabled(true);

        LinearLayout back = this.backLayout;
        if (back == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backLayout");
            throw null;
        }

        // The on-screen back control uses ViewClickDispatcher with code 10.
        back.setOnClickListener(new ViewClickDispatcher(this, 10));
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves directly; it opens the exit confirmation first.
        this.confirmExit();
    }

    public final void confirmExit() {
        DialogBuilder dialogBuilder = new DialogBuilder(this, R.style.CustomMaterialDialog).setTitle("Are you Sure, you want to Exit?");
        dialogBuilder.params.message = "Please note that, Exit can effect transaction";
        // "Exit" goes to LoginDialogListener with code 4 and "Continue" to DialogDismissListener
        // with code 3; cancelable is set to false, so the choice rests on these two buttons.
        dialogBuilder.setPositiveButton("Exit", new LoginDialogListener(this, 4));
        dialogBuilder.setNegativeButton("Continue", new DialogDismissListener(3));
        dialogBuilder.params.cancelable = false;
        dialogBuilder.show();

    }
}
