package textfield;

/** The action of a text field's end icon. */
public interface ActionHandler {
    /**
     * Takes and returns nothing; any state it needs comes from the handler itself.
     */
    void onAction();
}
