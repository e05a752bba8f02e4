package listeners;

/**
 * The Volley response listener side of app.joy.tasks.ChannelAdapter: a request's reply is handed
 * to ChannelAdapter.onValue with the same three objects and kind (9 favourite channels, 11
 * legacy player link, 12 TV channel list, 13/14/17/other signed links, 15/16 session location).
 */
public class ChannelAdapter implements u3.n_2, u3.ResponseListener {
    public final app.joy.tasks.ChannelAdapter target;

    /**
     * Each listener builds its own target, so every request keeps its own three objects and kind.
     */
    public ChannelAdapter(Object first, Object second, Object third, int kind) {
        this.target = new app.joy.tasks.ChannelAdapter(first, second, third, kind);
    }

    /**
     * Both listener interfaces end in the same onValue, so either registration path is handled the
     * same way.
     */
    @Override
    public void d(Object response) {
        target.onValue(response);
    }

    @Override
    public void onResponse(Object response) {
        target.onValue(response);
    }
}
