package render;

// What a handler renders into.
public interface RenderTarget {
}
