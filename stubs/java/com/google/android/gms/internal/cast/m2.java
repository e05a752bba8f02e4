package com.google.android.gms.internal.cast;

/** Stand-in for a bundled library internal (Cast's settings subscriber) that the app does not reach: h() is told the settings changed. */
public interface m2 {
    void h();
}
