package storage;

import java.nio.charset.Charset;
import java.util.List;

/**
 * A file-backed preferences store: the file producer, the init tasks, the corruption handler and
 * the scope it runs in. charset and prefixLength are the report files' text encoding and the
 * length of the name prefix ("event" plus a 10-digit counter) their comparators sort on.
 */
public final class FileStore {
    /**
     * Every Java platform must support UTF-8, so this lookup cannot fail.
     */
    public static final Charset charset = Charset.forName("UTF-8");
    /**
     * Worked example: "event" is 5 characters, plus a 10-digit counter, which gives 15.
     */
    public static final int prefixLength = 15;

    public final Object producer;
    /**
     * Raw List; the store does not check the element types here.
     */
    public final List initTasks;
    public final FailureHandler corruptionHandler;
    public final Object scope;

    public FileStore(Object producer, List initTasks, FailureHandler corruptionHandler, Object scope) {
        this.producer = producer;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
