package androidx.fragment.app;

import android.util.Log;

import com.zentebex.joy.joymob.SelectionActivity;

import ai.Call;
import ai.Callback;
import ai.Response;

/**
 * The selection screen's session check (kind 2): the user details are stored and the plan state
 * applied; "Invalid Credentials" logs out and closes the screen.
 */
public final class ResponseCallback implements Callback {
    public final SelectionActivity activity;
    public final int kind;

    public ResponseCallback(SelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A transport failure is only logged, and the screen stays open.
        Log.e("Error", String.valueOf(t));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // A false result closes the screen without applying the plan state.
            if (h0_2.storeUserDetails(activity, h0_2.text(response.body))) {
                SelectionActivity.applyPlanState(activity);
            } else {
                activity.finish();
            }
        } catch (Exception e) {
            // A parse error leaves the screen open, with the plan state neither applied nor the
            // screen finished.
            e.printStackTrace();
        }
    }
}
