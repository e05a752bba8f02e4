/*
 * Builds the help screen: B inflates fragment_help, changes views that live in the Activity
 * returned by k(), and attaches a HelpClickListener to each clickable view. The back view gets
 * action 0, the call text gets action 1 and the email text gets action 2, which HelpClickListener
 * handles in its default email branch.
 */
package app.movies;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.x_2;

import com.zentebex.joy.joymob.R;

import kc.i0_2;

public final class HelpFragment extends x_2 {
    public static final int DEFAULT_TAB = 0;
    public TextView emailText;

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i0_2.j("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_help, viewGroup, false);
        i0_2.i("inflate(...)", inflate);
        Activity titleHost = k();
        TextView textView = null;
        // The title, logout and back views are looked up in the Activity from k(), not in the
        // inflated layout; if k() returns null, each lookup yields null.
        TextView titleView = titleHost != null ? (TextView) titleHost.findViewById(R.id.profileTxt) : null;
        i0_2.g(titleView);
        titleView.setText("Connect with Us");
        Activity logoutHost = k();
        ImageView logoutView = logoutHost != null ? (ImageView) logoutHost.findViewById(R.id.logout) : null;
        i0_2.g(logoutView);
        // The logout icon is hidden while help is shown.
        logoutView.setVisibility(View.GONE);
        Activity backHost = k();
        ImageView backView = backHost != null ? (ImageView) backHost.findViewById(R.id.goBack) : null;
        i0_2.g(backView);
        backView.setOnClickListener(new HelpClickListener(this, 0));
        this.emailText = (TextView) inflate.findViewById(R.id.emailTxt);
        TextView callText = (TextView) inflate.findViewById(R.id.callTxt);
        // A missing callTxt view ends B with a NullPointerException from throw null. A missing
        // emailTxt view does the same, but only after the call listener is already attached.
        if (callText != null) {
            callText.setOnClickListener(new HelpClickListener(this, 1));
            TextView emailView = this.emailText;
            if (emailView != null) {
                textView = emailView;
            } else {
                i0_2.F("emailTxt");
                throw null;
            }
        } else {
            i0_2.F("callTxt");
            throw null;
        }
        textView.setOnClickListener(new HelpClickListener(this, 2));
        return inflate;
    }
}
