package cast.sessions;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.internal.cast.u2_2;

import java.util.HashSet;
import java.util.Set;

import fa.Result;
import n9.IObjectWrapper;
import n9.ObjectWrapper;
import u8.CastClient;
import w8.MediaManager;
import x8.CastSessionHelper;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast framework's
 * session as its binder stubs use it. client is the Cast API client (none until a device connects),
 * listeners the session's listener set, remoteSession the remote callback, mediaManager the media
 * control; connectionStatus holds the last status set (0 connected).
 */
public class CastSession extends Session2 {
    public static final CastLogger logger = new CastLogger("CastSession");

    public final Context context;
    public final String category;
    public final String sessionId;
    public final u2_2.Options options;
    public final CastSessionHelper helper;
    public final Set listeners = new HashSet();
    public CastClient client;
    public RemoteSessionInterface remoteSession;
    public MediaManager mediaManager;
    public int connectionStatus;

    public CastSession(Context context, String category, String sessionId, u2_2.Options options, CastSessionHelper helper) {
        this.context = context;
        this.category = category;
        this.sessionId = sessionId;
        this.options = options;
        this.helper = helper;
    }

    /** The session wrapped for the binder that hands it to the framework. */
    public IObjectWrapper createBinder() {
        return new ObjectWrapper(this);
    }

    public static void setConnectionStatus(CastSession session, int status) {
        session.connectionStatus = status;
    }

    /** The session has ended: its client goes and its media control is released. */
    public void onStatusChanged(int status) {
        client = null;
        if (mediaManager != null) {
            mediaManager.release();
            mediaManager = null;
        }
    }

    /**
     * The outcome of a join or launch request (method names which): success marks the session
     * connected, a failure is logged and its status code kept.
     */
    public static void callApplication(CastSession session, String method, Result result) {
        if (result.task.isSuccessful()) {
            setConnectionStatus(session, CommonStatusCodes.SUCCESS);
            return;
        }
        Exception e = result.task.getException();
        logger.error(e, "%s failed", method);
        setConnectionStatus(session, e instanceof ApiException ? ((ApiException) e).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR);
    }
}
