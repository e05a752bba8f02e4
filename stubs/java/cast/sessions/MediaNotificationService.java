package cast.sessions;

import castclient.RecentsClient;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast media notification
 * service with the members the notification receiver reads (T the Cast context, none until one is
 * set; V the service's logger). The work is the served service's.
 */
public class MediaNotificationService extends com.google.android.gms.cast.framework.media.MediaNotificationService {
    public static final CastLogger V = new CastLogger("MediaNotificationService");

    public RecentsClient T;
}
