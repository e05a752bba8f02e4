package androidx.datastore.preferences.protobuf;

/**
 * A generated message's builder under its short name: H is the message being built, c() makes it
 * writable (each builder starts from its own new message, so there is nothing to copy), a() builds.
 */
public class b0_2 {
    public Object H;

    public b0_2(Object instance) {
        this.H = instance;
    }

    public final void c() {
    }

    /**
     * Returns H itself, so later changes through this builder reach the built message too.
     */
    public Object a() {
        return H;
    }
}
