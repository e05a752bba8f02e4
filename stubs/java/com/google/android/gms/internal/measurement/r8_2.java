package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a bundled library internal that the app does not reach: the interface of the
 * measurement flag group that o8_2 supplies (q8_2).
 */
public interface r8_2 {
}
