/*
 * A bottom sheet whose content is chosen in onCreateView by the "Url" argument that onAttach
 * stores. "ForgetUSERPassword" and "ForgetUSERID" show the same recovery card, each with its own
 * hint, title and confirm action. "WebView" shows a loader dialog and loads a fixed page in a
 * JavaScript-enabled WebView, with a fixed address shown as the title. Any other value leaves the
 * web view hidden and wires no listeners. onAttach must run before onCreateView, because the
 * branch depends on url.
 */
package api;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentebex.joy.joymob.R;

import app.callbacks.DelegatingChromeClient;

import ma.BaseSheetFragment;

import wg.StringUtils;

public final class WebSheetFragment extends BaseSheetFragment {
    public LinearLayout webHeaderLayout;
    public TextView urlText;
    public TextInputEditText userNameInput;
    public TextInputLayout userNameLayout;
    public CardView confirmButton;
    public WebView webView;
    public CardView forgetPasswordCard;
    public boolean isShown = false;
    public String url;
    public AppCompatImageView forgetUserNameIcon;

    public static final int UNSET = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.web_sheet, container, false);

        webView = view.findViewById(R.id.loadwebView);
        // Hidden by default; only the "WebView" branch makes it visible.
        webView.setVisibility(View.GONE);

        urlText = view.findViewById(R.id.txtURLWs);
        userNameLayout = view.findViewById(R.id.txtUserNameForgetLayout);
        userNameInput = view.findViewById(R.id.txtUserNameForget);
        forgetUserNameIcon = view.findViewById(R.id.forgetUserName);
        forgetPasswordCard = view.findViewById(R.id.forgetUserPassword);
        confirmButton = view.findViewById(R.id.btnConfirmForget);
        webHeaderLayout = view.findViewById(R.id.webheaderLayoutWs);

        // Each branch compares the text after StringUtils.trim, so only the three literals below
        // select a layout; any other value falls through all of them.
        if (StringUtils.trim(url).toString().equals("ForgetUSERPassword")) {
            webHeaderLayout.setVisibility(View.GONE);
            forgetUserNameIcon.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            // Both recovery branches hide the header, the icon and the web view, then show the
            // same card. They differ only in hint, title and listener code.
            forgetPasswordCard.setVisibility(View.VISIBLE);

            userNameLayout.setHint("Enter userId");
            urlText.setText("Forget User Password");

            // One listener class serves both recovery forms and the title tap. Its second argument
            // tells the three apart.
            confirmButton.setOnClickListener(new ActionClickListener(this, 0));
        } else if (StringUtils.trim(url).toString().equals("ForgetUSERID")) {
            forgetUserNameIcon.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            webHeaderLayout.setVisibility(View.GONE);
            forgetPasswordCard.setVisibility(View.VISIBLE);

            userNameLayout.setHint("Enter email address");
            urlText.setText("Forget UserID");

            confirmButton.setOnClickListener(new ActionClickListener(this, 1));
        } else if (StringUtils.trim(url).toString().equals("WebView")) {
            LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
            // Inflated with a null parent because the view goes into a separate dialog, not into
            // this sheet's hierarchy.
            View dialogView = layoutInflater.inflate(R.layout.default_loader, null);
            WebView loaderView = dialogView.findViewById(R.id.loaderImg);
            loaderView.setBackgroundColor(Color.TRANSPARENT);
            loaderView.loadUrl("https://cdn.example/loader/loader.svg");

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
            dialogBuilder.setView(dialogView);
            // The dialog is built from the activity, not the sheet. Its window background is made
            // transparent so only the loader view shows.
            AlertDialog alertDialog = dialogBuilder.create();

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Shown before the page starts loading. The cancelable flag lets the user dismiss it
            // with back.
            alertDialog.setCancelable(true);
            alertDialog.show();

            forgetUserNameIcon.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            urlText.setText("https://signup.example/CustomerSignup/");

            WebSettings webSettings = webView.getSettings();
            // JavaScript is enabled before loadUrl, so the page loads with scripts allowed.
            webSettings.setJavaScriptEnabled(true);

            // The chrome client is given the loader dialog, so page events can act on it.
            webView.setWebChromeClient(new DelegatingChromeClient(alertDialog, 1));
            webView.loadUrl("https://signup.example/CustomerSignup/v2/#/");

            // The title text also serves as a tap target, wired to the same listener class with
            // its own code.
            urlText.setOnClickListener(new ActionClickListener(this, 2));
        }

        return view;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only "Url" is read here. Missing arguments or a missing key leave url null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String value = arguments.getString("Url");
            if (value != null) {
                url = value;
            }
        }
    }
}
