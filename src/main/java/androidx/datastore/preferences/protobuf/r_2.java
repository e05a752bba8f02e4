package androidx.datastore.preferences.protobuf;

import java.util.logging.Logger;

/** CodedOutputStream's statics under a short name: d is its logger. */
public final class r_2 {
    /**
     * Named after CodedOutputStream, so that logger's configuration applies here.
     */
    public static final Logger d = Logger.getLogger(CodedOutputStream.class.getName());

    private r_2() {
    }
}
