package fa;

import com.google.android.play.core.tasks.i;

/**
 * Play Core's TaskCompletionSource under its shrunk name: d(result) completes the task (if it
 * is not complete yet). source is the served completion source.
 */
public class j_2 {
    /**
     * One completion source per instance, made along with the object.
     */
    public final i source = new i();

    public void d(Object result) {
        source.e(result);
    }
}
