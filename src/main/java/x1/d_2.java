/*
 * Seek bar listener that updates the hosting activity's window brightness live as the bar moves.
 * It also records the level in AppState and moves the player's own brightness indicator to the
 * same progress. kind picks which AppState field is written and which activity class is cast to.
 * Any kind other than 1 or 2 is treated as TVPlayerActivity, so the activity must match the kind
 * or the cast fails.
 */
package x1;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;
import com.zentebex.joy.joymob.TVPlayerActivity;

import api.AppState;

/**
 * The players' brightness seek bar: the bar's 0..100 progress becomes the window brightness
 * (0..1), is kept in AppState for the next player opened, and is mirrored on the brightness
 * indicator. kind names the player: 1 PlayerActivity, 2 PlayerActivityRevamp, 3 TVPlayerActivity.
 */
public class d_2 implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    public final int kind;

    public d_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This expects a bar maximum of 100: progress 45 gives 0.45, and progress 100 gives full
        // brightness 1.0.
        float level = progress / 100f;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = level;
        // The attributes must be set back on the window; editing the object alone does not change
        // the screen.
        window.setAttributes(attributes);
        switch (kind) {
            case 1:
                // The legacy player restores its brightness from AppState.brightness.
                AppState.brightness = level;
                ((PlayerActivity) activity).brightnessIndicator.setProgress(progress);
                break;
            case 2:
                // The revamp and TV players both write playerBrightness, while the legacy player
                // writes brightness.
                AppState.playerBrightness = level;
                ((PlayerActivityRevamp) activity).brightness.setProgress(progress);
                break;
            default:
                AppState.playerBrightness = level;
                ((TVPlayerActivity) activity).brightnessIndicator.setProgress(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
