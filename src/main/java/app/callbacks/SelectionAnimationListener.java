/*
 * Moves the user on from the selection screen once its animation ends. The type given at
 * construction ("LIVE" or "VOD") and the activity's liveEnable and vodEnable flags decide whether
 * to go on and how the landing screen is set up. The other three animator callbacks only check
 * their argument.
 */
package app.callbacks;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SelectionActivity;

import kc.i0_2;

public final class SelectionAnimationListener implements Animator.AnimatorListener {
    public final SelectionActivity activity;
    public final String type;

    public SelectionAnimationListener(SelectionActivity selectionActivity, String type) {
        this.activity = selectionActivity;
        this.type = type;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        i0_2.j("animation", animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        i0_2.j("animation", animator);
        int initialState = SelectionActivity.INITIAL_STATE;
        SelectionActivity selectionActivity = this.activity;
        selectionActivity.getClass();
        String selectedType = this.type;
        Intent intent = null;
        // LIVE goes ahead only when liveEnable is false. The landing intent then gets launchTV,
        // and if vodEnable is true, hideVOD is also saved in the "Hide" preferences and passed as
        // an extra.
        if (i0_2.a(selectedType, "LIVE")) {
            if (selectionActivity.liveEnable) {
                return;
            }
            intent = new Intent(selectionActivity, LandingActivity.class);
            intent.putExtra("launchTV", "true");
            if (selectionActivity.vodEnable) {
                SharedPreferences.Editor edit = selectionActivity.getSharedPreferences("Hide", Context.MODE_PRIVATE).edit();
                edit.putString("hideVOD", "true");
                edit.apply();
                intent.putExtra("hideVOD", "true");
            }
        } else if (!i0_2.a(selectedType, "VOD") || selectionActivity.vodEnable) {
            return;
        } else {
            Intent vodIntent = new Intent(selectionActivity, LandingActivity.class);
            // Mirrors the LIVE branch: when liveEnable is true, hideTV is saved in "Hide" and
            // passed as an extra.
            if (selectionActivity.liveEnable) {
                SharedPreferences.Editor hideEditor = selectionActivity.getSharedPreferences("Hide", Context.MODE_PRIVATE).edit();
                hideEditor.putString("hideTV", "true");
                hideEditor.apply();
                vodIntent.putExtra("hideTV", "true");
                intent = vodIntent;
            } else {
                intent = vodIntent;
            }
        }
        // The landing screen opens with a fade, and the selection activity finishes, so Back does
        // not return to it.
        selectionActivity.startActivity(intent);
        selectionActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        selectionActivity.finish();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        i0_2.j("animation", animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        i0_2.j("animation", animator);
    }
}
