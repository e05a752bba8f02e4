package g;

import java.util.concurrent.Executor;

/**
 * Stand-in for a bundled library internal that the app does not reach: an executor that runs each
 * task at once on the calling thread.
 */
public final class s_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
