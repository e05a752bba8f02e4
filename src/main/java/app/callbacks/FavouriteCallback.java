/*
 * Handles the reply to a favourite add or remove request from the TV player screen. Variant 0
 * marks the current entry as favourite, any other variant unmarks it, and each shows a snackbar
 * anchored to the play control. The entry changed is the map stored in the activity's channelMap
 * at its episodeIndex, so the flag there follows the server's answer.
 */
package app.callbacks;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.TVPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import ai.Call;
import ai.Callback;
import ai.Response;
import ui.SnackbarBuilder;
import kc.Intrinsics;

public final class FavouriteCallback implements Callback {
    public final TVPlayerActivity activity;
    /**
     * 0 means add; every other value means remove.
     */
    public final int variant;

    public FavouriteCallback(TVPlayerActivity tvPlayerActivity, int variant) {
        this.variant = variant;
        this.activity = tvPlayerActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both variants pass the same arguments to i2_2.z, so a failure is handled the same way
        // whichever action was requested.
        switch (this.variant) {
            case 0:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                break;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.variant) {
            case 0:
                Intrinsics.j("call", call);
                Intrinsics.j("response", response);
                // Only the branch where Intrinsics.a accepts the text of response.b and "success"
                // updates the entry. String.valueOf turns a null b into the text "null" before
                // that check.
                if (Intrinsics.a(String.valueOf(response.b), "success")) {
                    Map map = (HashMap) this.activity.channelMap.get(this.activity.episodeIndex);
                    // A missing map at episodeIndex skips the update but still shows the success
                    // snackbar.
                    if (map != null) {
                        map.put("isFavourite", "1");
                    }
                    new SnackbarBuilder(this.activity, 7).show("Added to Favourite", "success", this.activity, R.id.exo_play);
                } else {
                    new SnackbarBuilder(this.activity, 7).show("Can not add from Favourite, Please try again later", "error", this.activity, R.id.exo_play);
                }
                break;
            default:
                Intrinsics.j("call", call);
                Intrinsics.j("response", response);
                if (Intrinsics.a(String.valueOf(response.b), "success")) {
                    Map map2 = (HashMap) this.activity.channelMap.get(this.activity.episodeIndex);
                    if (map2 != null) {
                        map2.put("isFavourite", "0");
                    }
                    new SnackbarBuilder(this.activity, 7).show("Removed from Favourite", "success", this.activity, R.id.exo_play);
                } else {
                    new SnackbarBuilder(this.activity, 7).show("Can not remove from Favourite, Please try again later", "error", this.activity, R.id.exo_play);
                }
                break;
        }
    }
}
