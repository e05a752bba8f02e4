package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

/** The date picker dialog under its short name: e0() closes it. */
public class l_2 extends DialogFragment {
    /**
     * Uses dismiss(), not dismissAllowingStateLoss(), so calling it after the host has saved its
     * state throws IllegalStateException.
     */
    public void e0() {
        dismiss();
    }
}
