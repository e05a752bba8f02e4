package connectivity;

// Tracks image requests so they can be restarted (Glide's RequestTracker).
public class RequestTracker extends com.bumptech.glide.manager.RequestTracker {
}
