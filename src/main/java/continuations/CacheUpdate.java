package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstorage.ConfigContainer;
import remoteconfig.ConfigActivator;

/** Once the container is written, it becomes the client's cached config; the task yields it. */
public final class CacheUpdate implements SuccessContinuation<Object, Object> {
    public final ConfigActivator.StorageClient client;
    public final ConfigContainer container;

    public CacheUpdate(ConfigActivator.StorageClient client, ConfigContainer container) {
        this.client = client;
        this.container = container;
    }

    @Override
    public Task<Object> then(Object written) {
        // The written argument is ignored. The cache is updated before the returned task exists.
        client.write(container);
        // Tasks.forResult is already complete, so the chain continues at once with the container.
        return Tasks.forResult(container);
    }
}
