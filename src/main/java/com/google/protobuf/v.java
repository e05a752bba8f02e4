package com.google.protobuf;

/** A generated message (GeneratedMessageLite) under its short name: h the serialized size, i writes it. */
public abstract class v {
    /**
     * Byte count that i will write, so the j_2 buffer can be sized first.
     */
    public abstract int h(Object schema);

    public abstract void i(j_2 output) throws java.io.IOException;
}
