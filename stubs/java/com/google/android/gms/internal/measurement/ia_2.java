package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a bundled library internal that the app does not reach: the interface of the
 * measurement flag group that ja_2 supplies (la_2).
 */
public interface ia_2 {
}
