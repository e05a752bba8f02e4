package com.google.android.gms.internal.cast;

/**
 * Stand-in for a bundled library internal (Cast's protobuf message schema) that the app does not
 * reach: b() gives a message's serialized size, g() writes it through the given field writer.
 */
public interface i4_2 {
    int b(Object message);

    void g(Object message, Object writer);
}
