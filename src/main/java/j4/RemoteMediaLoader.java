package j4;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;

/** Loads a media item on the current cast session; without a cast session (no cast device) nothing is loaded. */
public final class RemoteMediaLoader {
    public final Object info;

    public RemoteMediaLoader(Object mediaInfo) {
        this.info = mediaInfo;
    }

    public final void load() {
        com.google.android.gms.cast.framework.CastContext context = CastContextHolder.get();
        // Without a cast context, or when info is not a MediaInfo, load does nothing.
        if (context == null || !(info instanceof MediaInfo)) {
            return;
        }
        CastSession session = context.getSessionManager().getCurrentCastSession();
        // Without a current session or a media client on it, nothing is sent.
        if (session != null && session.getRemoteMediaClient() != null) {
            // Autoplay is set, so playback starts on the receiver as soon as the media loads.
            session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo((MediaInfo) info).setAutoplay(Boolean.TRUE).build());
        }
    }

    /** The cast context if one was already made (no Google Play services, no context). */
    static final class CastContextHolder {
        static com.google.android.gms.cast.framework.CastContext get() {
            // Any runtime failure here, such as Play services being unavailable, becomes null, and
            // load then returns early.
            try {
                return com.google.android.gms.cast.framework.CastContext.getSharedInstance();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
