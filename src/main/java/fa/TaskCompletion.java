package fa;

/**
 * The completion side of a task (j_2, holding Play Core's completion source): the review dialog's
 * result receiver completes it (d) when the dialog closes, which completes task.
 */
public class TaskCompletion<R> extends j_2 {
    /**
     * Built in a field initializer, which runs after j_2 has made source.
     */
    @SuppressWarnings("unchecked")
    public final CompletableTask<R> task = new CompletableTask<R>(source.c());

    public TaskCompletion() {
    }
}
