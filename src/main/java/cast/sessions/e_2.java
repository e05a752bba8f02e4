package cast.sessions;

import com.google.android.gms.cast.framework.CastStateListener;

/** The cast-state listener under its short name; a listener that ignores the state needs no body. */
public interface e_2 extends CastStateListener {
    @Override
    default void onCastStateChanged(int state) {
    }
}
