package shared;

import statement.Statement;

/**
 * A database statement shared between calls: acquire takes it, release gives it back.
 */
public interface SharedStatement {
    Statement acquire();

    /**
     * Pass back the statement that acquire returned once its use is done.
     */
    void release(Statement statement);
}
