package app.measurement;

// The measurement runtime a receiver reports to: its config, worker and log.
public class AppRuntime {

    // Runs posted work on the runtime's worker.
    public static final class Worker {
        private final java.util.concurrent.Executor executor;

        public Worker(java.util.concurrent.Executor executor) {
            this.executor = executor;
        }

        public void post(Runnable runnable) {
            // The runnable runs on the executor's thread, not the caller's, in whatever order the
            // executor keeps.
            executor.execute(runnable);
        }
    }

    public final Constants.Config config;
    public final Worker executor;
    public final Logger logger;

    public AppRuntime(Constants.Config config, Worker executor, Logger logger) {
        this.config = config;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Throws IllegalStateException when the component is null, meaning it has not been created
     * yet.
     */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
