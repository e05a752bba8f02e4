package app.remoteconfig;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches config values for an installation and hands them to store; lightweightExecutor runs
 * the short follow-up steps. No config server is configured for this app, so a fetch answers
 * "no new config" (status 2).
 */
public class ConfigFetcher {
    public final ConfigStore store;
    public final Executor lightweightExecutor;

    public ConfigFetcher(ConfigStore store, Executor lightweightExecutor) {
        this.store = store;
        this.lightweightExecutor = lightweightExecutor;
    }

    /**
     * Ignores every argument and never touches store or the executor. Each call returns status 2
     * with no config.
     */
    public FetchResponse fetch(String installationId, String installationToken, Date fetchTime, Map customHeaders) throws xd.d_2 {
        return new FetchResponse(2, null, null);
    }
}
