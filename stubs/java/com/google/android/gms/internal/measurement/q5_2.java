package com.google.android.gms.internal.measurement;

/** Stand-in for a bundled library internal (measurement's protobuf message base) that the app does not reach: a() gives the serialized size under a schema. */
public abstract class q5_2 implements d7_2 {
    public abstract int a(m7_2 schema);
}
