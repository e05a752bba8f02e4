package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a bundled library internal that the app does not reach: the interface of the
 * measurement flag group that c8_2 supplies (e8_2).
 */
public interface f8_2 {
}
