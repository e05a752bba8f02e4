/*
 * Turns any result delivered to this ResultReceiver into a call of callback.d(null), ignoring the
 * result code and bundle; when a Handler is given, onReceiveResult runs through it.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import fa.j_2;

public final class InstallResultReceiver extends ResultReceiver {
    public final j_2 callback;

    public InstallResultReceiver(Handler handler, j_2 callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        this.callback.d((Object) null);
    }
}
