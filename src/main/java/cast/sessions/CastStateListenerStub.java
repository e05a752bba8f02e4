/*
 * Answers cast-state binder calls for one MediaRouteButtonBinding. One code returns the listener
 * wrapped in an ObjectWrapper, another sets the binding's media route button visibility from the
 * reported state, and a third writes a constant int; unknown codes return false.
 */
package cast.sessions;

import android.os.Parcel;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.internal.cast.e_2;
import app.callbacks.MediaRouteButtonBinding;
import n9.IObjectWrapper;
import n9.ObjectWrapper;
import t9.RemoteStub;

/**
 * Receives cast state updates by implementing the CastStateCallback stub
 */
public final class CastStateListenerStub extends RemoteStub {
    /**
     * Typed as CastStateListener, but code 2 casts it back to MediaRouteButtonBinding; the cast
     * holds because the constructor accepts only that type.
     */
    public final CastStateListener stateListener;

    /**
     * <p><b>Codes</b></p>
     * 1 - Return wrapped listener
     * 2 - setState to appropriate visibility state
     * 3 - Return version code
     *
     * @param listener -- binding holding the media route button
     */
    public CastStateListenerStub(MediaRouteButtonBinding listener) {
        super("com.google.android.gms.cast.framework.ICastStateListener", 1);
        this.stateListener = listener;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        boolean transact = false;

        switch (code) {
            case 1:
                IObjectWrapper wrapper = new ObjectWrapper(this.stateListener);
                out.writeNoException();
                e_2.c(out, wrapper);
                return true;
            case 2:
                int state = in.readInt();
                CastStateListener callback = this.stateListener;
                MediaRouteButton box = ((MediaRouteButtonBinding) callback).button;
                // State 1 hides the button; any other state shows it again.
                if (state == 1) {
                    box.setVisibility(View.GONE);
                } else {
                    // Only a GONE button is made visible; a button set INVISIBLE elsewhere stays
                    // invisible.
                    if (box.getVisibility() == View.GONE) {
                        box.setVisibility(View.VISIBLE);
                    }
                }

                out.writeNoException();
                transact = true;
                break;
            case 3:
                out.writeNoException();
                out.writeInt(12451000);
                transact = true;
                break;
            default:
                return transact;
        }

        // Codes 2 and 3 reach this point with transact set to true.
        return transact;
    }
}
