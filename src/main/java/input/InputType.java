package input;

// Kinds of input a field accepts.
public enum InputType {
    TEXT,
    /**
     * Only text and numeric; there is no constant for any other kind of input.
     */
    NUMERIC
}
