/*
 * A payload encoding identified by a required name.
 */
package encoding;

// A payload encoding, by name.
public final class Encoding {
    public final String name;

    /**
     * Rejects null at once, so a missing name fails here and not later when the encoding is read.
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
