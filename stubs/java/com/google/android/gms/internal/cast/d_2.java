package com.google.android.gms.internal.cast;

import androidx.appcompat.widget.c3_2;

/**
 * Stand-in for a bundled library internal (Cast's session settings holder) that the app does not
 * reach: e holds the latest settings, d is told when they change.
 */
public class d_2 {
    public static final c3_2 f = new c3_2("CastSettings");
    public m2 d;
    public Object e;
}
