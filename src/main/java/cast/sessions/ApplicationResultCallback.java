package cast.sessions;

import fa.Result;
import fa.ResultCallback;

/**
 * Holds the launch callback data
 */
public final class ApplicationResultCallback implements ResultCallback {
    public final int kind;
    public final CastConnectionControllerStub controller;

    public ApplicationResultCallback(CastConnectionControllerStub controllerStub, int type) {
        this.kind = type;
        this.controller = controllerStub;
    }

    /**
     *
     * @param result -- the result status
     */
    @Override
    public final void onResult(Result result) {
        // Kind 0 marks a join and every other value marks a launch, so an unexpected kind is
        // reported as a launch.
        switch (kind) {
            case 0:
                /**
                 * Callback for joining an application
                 */
                CastSession.callApplication(controller.session, "joinApplication", result);
                return;
            default:
                /**
                 * Callback for launching new application
                 */
                CastSession.callApplication(controller.session, "launchApplication", result);
        }
    }
}
