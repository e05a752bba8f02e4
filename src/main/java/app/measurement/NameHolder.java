/*
 * Immutable holder for a single string, set once at construction.
 */
package app.measurement;

public final class NameHolder {
    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
