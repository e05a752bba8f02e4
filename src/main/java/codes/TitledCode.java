/*
 * Holds a title together with an integer code, both fixed at construction.
 */
package codes;

public final class TitledCode {
    public final int code;
    public final String title;

    public TitledCode(String title, int code) {
        this.code = code;
        this.title = title;
    }
}
