package resource;

// A loaded resource (Glide's Resource).
public interface Resource extends com.bumptech.glide.load.engine.Resource<Object> {
}
