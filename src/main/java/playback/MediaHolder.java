package playback;

import java.util.ArrayList;
import java.util.List;

/**
 * One child source of a playlist: its uid, the periods it has created and the window index its
 * windows start at.
 */
public final class MediaHolder {
    public final Object uid;
    public final List periodIds = new ArrayList();
    /**
     * Not final, so it can be reset after construction. It starts at 0.
     */
    public int indexOffset;

    public MediaHolder(Object uid) {
        this.uid = uid;
    }
}
