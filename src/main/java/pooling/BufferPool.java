package pooling;

// A pool of reusable arrays (Glide's ArrayPool).
public interface BufferPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
