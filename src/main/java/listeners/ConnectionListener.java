package listeners;

/** GMS client connection callbacks (extended by app.result.ConnectionCallbacks). */
public interface ConnectionListener {
}
