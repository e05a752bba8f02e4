package g4;

import com.google.android.gms.cast.MediaInfo;

/**
 * Cast's MediaInfo.Builder under its short name: new e_2(contentId) starts the media info, H is the
 * MediaInfo it builds, Q() marks it a buffered (on-demand) stream.
 */
public class e_2 {
    public final Object H;

    public e_2(String contentId) {
        // H holds the built MediaInfo from the start, and Q then sets the stream type on that
        // object.
        this.H = new MediaInfo.Builder(contentId).build();
    }

    /** setStreamType(STREAM_TYPE_BUFFERED). */
    public final e_2 Q() {
        ((MediaInfo) H).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
        return this;
    }
}
