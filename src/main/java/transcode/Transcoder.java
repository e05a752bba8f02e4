package transcode;

import options.Options;
import resource.Resource;

// Turns a resource into another resource type (Glide's ResourceTranscoder).
public interface Transcoder {
    /**
     * Returns a resource of the target type built from the given one.
     */
    Resource transcode(Resource resource, Options options);
}
