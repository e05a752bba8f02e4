/*
 * Decodes session lifecycle binder calls and forwards them to a SessionManagerListener. Codes 2 to
 * 10 each read a session binder, unwrap it through ObjectWrapper, and pass it to the matching
 * listener method along with any trailing string or int. An event is forwarded only when the
 * unwrapped object is an instance of sessionType and a listener is set; otherwise it is dropped.
 * Each handled code replies with no exception, code 1 returns the wrapped listener, and an unknown
 * code returns false.
 */
package cast.sessions;

import android.os.Parcel;

import com.google.android.gms.internal.cast.e_2;
import n9.IObjectWrapper;
import n9.ObjectWrapper;
import t9.RemoteStub;

public final class SessionManagerListenerStub extends RemoteStub {
    /**
     * May be null; every forwarding case checks it, so with a null listener events 2 to 10 do
     * nothing but still reply successfully.
     */
    public final SessionManagerListener listener;
    /**
     * Set to CastSession.class in the constructor; it filters incoming sessions and casts the ones
     * it accepts.
     */
    public final Class sessionType;

    public SessionManagerListenerStub(SessionManagerListener sessionManagerListener) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 1);
        this.listener = sessionManagerListener;
        this.sessionType = CastSession.class;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        int version = 0;
        boolean resumedPlaying = false;

        switch (code) {
            case 1:
                IObjectWrapper wrapper = new ObjectWrapper(this.listener);
                out.writeNoException();
                e_2.c(out, wrapper);
                return true;
            case 2:
                // The unwrapped object is cast to Session2 before the type check, so an object of
                // an unrelated type throws ClassCastException here instead of being dropped.
                Session2 session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                // A null session fails isInstance, so it is dropped just like a session of another
                // type.
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStarting((Session2)this.sessionType.cast(session));
                }
                break;
            case 3:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                // The string follows the session binder in the parcel and is read even when the
                // event is dropped.
                String applicationId = in.readString();
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStarted((Session2)this.sessionType.cast(session), applicationId);
                }
                break;
            case 4:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                version = in.readInt();
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionStartFailed((Session2)this.sessionType.cast(session), version);
                }
                break;
            case 5:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionEnding((Session2)this.sessionType.cast(session));
                }
                break;
            case 6:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                version = in.readInt();
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionEnded((Session2)this.sessionType.cast(session), version);
                }
                break;
            case 7:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                String sessionId = in.readString();
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumed((Session2)this.sessionType.cast(session), sessionId);
                }
                break;
            case 8:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                version = e_2.a;
                // Any nonzero int counts as true, so 0 is the only value that gives false.
                if (in.readInt() != 0) {
                    resumedPlaying = true;
                }

                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumeState((Session2)this.sessionType.cast(session), resumedPlaying);
                }
                break;
            case 9:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                int error = in.readInt();
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionResumeFailed((Session2)this.sessionType.cast(session), error);
                }
                break;
            case 10:
                session = (Session2) ObjectWrapper.unwrap(ObjectWrapper.l(in.readStrongBinder()));
                version = in.readInt();
                if (this.sessionType.isInstance(session) && this.listener != null) {
                    this.listener.onSessionSuspended((Session2)this.sessionType.cast(session), version);
                }
                break;
            case 11:
                // Writes a constant int and returns at once, skipping the shared reply below.
                out.writeNoException();
                out.writeInt(12451000);
                return true;
            default:
                return false;
        }

        // Codes 2 to 10 reach this point whether or not the event was forwarded.
        out.writeNoException();
        return true;
    }
}
