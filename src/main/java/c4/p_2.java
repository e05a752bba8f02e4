package c4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The image loader's disk cache strategies under their shrunk name: a caches both the source and
 * the decoded image.
 */
public final class p_2 {
    /**
     * ALL writes both the source data and the transformed result to disk.
     */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private p_2() {
    }
}
