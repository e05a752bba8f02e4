package com.google.android.gms.internal.measurement;

/** Stand-in for a bundled library internal (measurement's protobuf message type) that the app does not reach. */
public interface d7_2 {
}
