/*
 * Sets up an update prompt in onCreate from two values saved in the "com.zentebex.joy.joymob"
 * shared preferences. The saved message is shown, and the ignore button is made visible only when
 * the saved type is "scheduled" or "regular". Both buttons get a ForceUpdateClickListener holding
 * this screen, told apart by the codes 0 and 1.
 */
package com.zentebex.joy.joymob.utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import api.ForceUpdateClickListener;

import com.zentebex.joy.joymob.R;

import g.l_2;

import kc.i0_2;

public final class ForceAppUpdate extends l_2 {
    /**
     * Mode 0 is the private mode for getSharedPreferences.
     */
    public static final int PREFS_MODE;

    static {
        PREFS_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_app_update);
        View updateButton = (CardView) findViewById(R.id.updateButton);
        View ignoreButton = (CardView) findViewById(R.id.ignoreButton);
        TextView updateMessageTextView = (TextView) findViewById(R.id.updateMessageTextView);
        SharedPreferences sharedPreferences = getSharedPreferences("com.zentebex.joy.joymob", PREFS_MODE);
        // When nothing is saved, the defaults apply; "Update Type" matches neither skippable
        // value, so the ignore button keeps the visibility set by the layout.
        String updateTypeMessage = sharedPreferences.getString("updateTypeMessage", "Update is available");
        String updateType = getSharedPreferences("com.zentebex.joy.joymob", PREFS_MODE).getString("updateType", "Update Type");
        updateMessageTextView.setText(updateTypeMessage);
        // Only non-mandatory updates may be skipped
        if (i0_2.a(updateType, "scheduled") || i0_2.a(updateType, "regular")) {
            ignoreButton.setVisibility(View.VISIBLE);
        }
        // Code 0 goes to the update button and 1 to the ignore button; the listener receives this
        // screen to act on.
        updateButton.setOnClickListener(new ForceUpdateClickListener(this, 0));
        ignoreButton.setOnClickListener(new ForceUpdateClickListener(this, 1));
    }
}
