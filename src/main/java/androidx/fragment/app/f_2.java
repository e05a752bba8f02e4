package androidx.fragment.app;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.TVPlayerActivity;

import java.util.ArrayList;

import app.joy.tasks.ChannelAdapter;
import kotlin.jvm.internal.Ref;

/**
 * The app's Volley listener for a few screens, chosen by kind: 25 the splash login request's
 * error (the loader dialog closes and the login form comes back), 26 the TV player's favourite
 * channels (read like the live channel list into the player's lists).
 */
public class f_2 implements u3.n_2, u3.m_2 {
    /**
     * The screen. It is cast to the activity that the kind expects.
     */
    public final Object a;
    public final int b;
    /**
     * Kind 25 passes the loader dialog; kind 26 passes the list that the channels fill.
     */
    public final Object c;

    public f_2(Object owner, int kind, Object extra) {
        this.a = owner;
        this.b = kind;
        this.c = extra;
    }

    @Override
    public void d(Object response) {
        switch (b) {
            case 26:
                // Kind 26 reads the reply the same way as the live list (adapter mode 12), with a
                // fresh counter on each reply.
                new ChannelAdapter(a, new Ref.IntRef(), (ArrayList) c, 12).onValue(response);
                return;
            default:
                Log.d("f_2", "kind " + b + ": " + response);
        }
    }

    @Override
    public final void h(u3.p_2 error) {
        // Every error is logged; only kind 25 acts on it.
        Log.e("Error", String.valueOf(error));
        switch (b) {
            case 25: {
                SplashScreenActivity activity = (SplashScreenActivity) a;
                // Closes the dialog only while it is showing, so a dialog that is already closed
                // is left alone.
                if (c instanceof Dialog && ((Dialog) c).isShowing()) {
                    ((Dialog) c).dismiss();
                }
                // Logo and animation are hidden so that the login form is the only thing shown.
                activity.splashLogo.setVisibility(View.GONE);
                activity.animationView.setVisibility(View.GONE);
                activity.loginLayout.setVisibility(View.VISIBLE);
                Toast.makeText(activity, "Login failed, please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
        }
    }
}
