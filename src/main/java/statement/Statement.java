package statement;

/**
 * A compiled database statement that changes rows.
 */
public interface Statement {
    /**
     * Runs the statement for its effect. No row count or row id comes back.
     */
    void execute();
}
