package com.google.android.gms.internal.measurement;

/** Stand-in for a bundled library internal (measurement's protobuf message schema) that the app does not reach: e() writes a message through the given field writer. */
public interface m7_2 {
    void e(Object message, Object writer);
}
