/*
 * Handles clicks on the help screen, choosing a behavior from the action code given at
 * construction and acting through the HelpFragment it was built with. Code 0 opens
 * ProfileActivity, code 1 opens the phone dialer with a fixed number, and any other code opens an
 * email chooser with a fixed recipient.
 */
package app.movies;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentebex.joy.joymob.ProfileActivity;

public final class HelpClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; HelpFragment.B creates one listener with each of the codes 0, 1 and 2.
     */
    public final int action;
    public final HelpFragment fragment;

    public HelpClickListener(HelpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selectedAction = this.action;
        HelpFragment helpFragment = this.fragment;
        switch (selectedAction) {
            case 0:
                int profileTab = HelpFragment.DEFAULT_TAB;
                // Starts ProfileActivity with Q() as the context, then calls finish on that same
                // object.
                helpFragment.Q().startActivity(new Intent(helpFragment.Q(), ProfileActivity.class));
                helpFragment.Q().finish();
                return;
            case 1:
                int callTab = HelpFragment.DEFAULT_TAB;
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:+00(00)555550100"));
                // Any exception from starting the dial intent is printed and swallowed, so a
                // failed click has no visible effect.
                try {
                    helpFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int emailTab = HelpFragment.DEFAULT_TAB;
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@media-portal.example"});
                // Only ActivityNotFoundException is caught here; the toast uses the Activity
                // returned by k() as its context.
                try {
                    helpFragment.startActivity(Intent.createChooser(emailIntent, "Write us"));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(helpFragment.k(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
