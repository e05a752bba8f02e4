/*
 * Handles incoming binder calls. onTransact reads arguments from the request parcel, turns join,
 * launch and string requests into RequestBuilder calls submitted through the session's CastClient,
 * and writes the reply. Join and launch results arrive later through ApplicationResultCallback,
 * which passes them to CastSession.callApplication under the matching method name. Each request
 * reads session.client when it arrives, so a session without a client drops the request but still
 * acknowledges it.
 */
package cast.sessions;

import android.os.Parcel;

import a3.PairCall;
import a3.TypedCall;
import com.google.android.gms.internal.cast.e_2;
import e9.RequestBuilder;
import fa.Result;
import nf.CastSessionHelperCallback;
import t9.RemoteStub;
import u8.CastClient;
import u8.LaunchOptions;

public final class CastConnectionControllerStub extends RemoteStub {
    /**
     * Shared with each ApplicationResultCallback, which reads this field when a join or launch
     * result arrives.
     */
    public final CastSession session;

    /**
     * <p>Codes</p>
     * 1 - joinApplication
     * 2 - launchApplication
     * 3 - request with a string argument
     * 4 - setConnectionStatus
     * 5 - returns version code
     *
     * @param castSession -- The CastSession
     */
    public CastConnectionControllerStub(CastSession castSession) {
        super("com.google.android.gms.cast.framework.ICastConnectionController", 1);

        this.session = castSession;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        boolean transacted = false;

        // Each known code breaks to the shared writeNoException below; an unknown code returns
        // false and writes nothing.
        switch (code) {
            case 1:
                // Both strings must be read in this order, the application ID first, to match how
                // the caller wrote them.
                String applicationId = in.readString();
                String codeValue = in.readString();

                CastClient castClient = this.session.client;
                // With no client, the join is skipped without an error, and the caller still gets
                // an empty success reply.
                if (castClient != null) {
                    PairCall techniqueCall = new PairCall(castClient, applicationId, codeValue);
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.remoteCall = techniqueCall;
                    requestBuilder.methodId = 8407;
                    Result builderCodeResult = castClient.submit(1, requestBuilder.build());

                    // Kind 0 sends the success result to the joinApplication handler.
                    ApplicationResultCallback builderCode = new ApplicationResultCallback(this, 0);

                    /**
                     * Result returned for joining an application
                     */
                    builderCodeResult.addOnSuccessListener(builderCode);
                }

                break;
            case 2:
                String appId = in.readString();
                // Options are read with LaunchOptions.CREATOR through e_2.a, directly after the
                // app ID.
                LaunchOptions options = (LaunchOptions) e_2.a(in, LaunchOptions.CREATOR);
                castClient = this.session.client;
                if (castClient != null) {
                    CastSessionHelperCallback castSessionHelperCallback = new CastSessionHelperCallback(castClient, appId, options, 17);
                    RequestBuilder codeBuilder = new RequestBuilder();
                    codeBuilder.remoteCall = castSessionHelperCallback;
                    codeBuilder.methodId = 8406;
                    Result codeResult = castClient.submit(1, codeBuilder.build());

                    // The callback reports to launchApplication for any kind other than 0; 1 is
                    // used here.
                    ApplicationResultCallback launchCallback = new ApplicationResultCallback(this, 1);

                    /**
                     * Result returned for launching an application
                     */
                    codeResult.addOnSuccessListener(launchCallback);
                }
                break;
            case 3:
                String message = in.readString();
                castClient = this.session.client;
                if (castClient != null) {
                    TypedCall ctrlBuilderSession = new TypedCall(castClient, 19, message);
                    RequestBuilder ctrlBuilderBuilder = new RequestBuilder();
                    ctrlBuilderBuilder.remoteCall = ctrlBuilderSession;
                    ctrlBuilderBuilder.methodId = 8409;
                    // No listener is attached, so nothing here observes the result of this
                    // request.
                    castClient.submit(1, ctrlBuilderBuilder.build());
                }

                break;
            case 4:
                int val = in.readInt();
                // The int is passed on unchanged; CastSession.setConnectionStatus decides what it
                // means.
                CastSession.setConnectionStatus(this.session, val);
                break;
            case 5:
                out.writeNoException();
                out.writeInt(12451000);
                transacted = true;
                break;
            default:
                return transacted;
        }

        out.writeNoException();
        transacted = true;
        return transacted;
    }
}
