/*
 * Receives the result of a favourite add (mode 0) or remove (any other mode) call for one item of
 * a HomeItemAdapter. A reply whose b field, as text, passes the check against "success" shows a
 * success snackbar and writes "1" or "0" into that item's fav field. MediaViewHolder2 reads that
 * field to pick the red or the plain favourite icon. Any other reply shows an error snackbar.
 * Failures in d only pass the call and the throwable to i2_2.z.
 */
package api;

import com.google.android.gms.internal.measurement.i2_2;
import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;
import app.model.FeaturedModel;
import ui.SnackbarBuilder;

public final class FavouriteCallback implements ai.f_2 {
    public final int mode;
    public final HomeItemAdapter owner;
    /**
     * Index into the adapter's items, captured when the callback was built. The fav update goes to
     * whatever item sits at this index when the reply arrives.
     */
    public final int position;

    public FavouriteCallback(HomeItemAdapter homeItemAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = homeItemAdapter;
        this.position = position;
    }

    @Override
    public final void d(ai.c_2 call, Throwable th) {
        // Both modes handle a failure the same way and leave the item's fav value unchanged.
        switch (this.mode) {
            case 0:
                i2_2.z("call", call, "t", th, "Error");
                return;
            default:
                i2_2.z("call", call, "t", th, "Error");
                return;
        }
    }

    @Override
    public final void h(ai.c_2 call, ai.r0_2 response) {
        int type = this.mode;
        int position = this.position;
        HomeItemAdapter homeItemAdapter = this.owner;
        switch (type) {
            case 0:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                // String.valueOf turns a null b into "null", so a missing status takes the error
                // branch.
                if (kc.i0_2.a(String.valueOf(response.b), "success")) {
                    // The adapter's activity must be a LandingActivity, or the cast throws. The
                    // snackbar is anchored to the ContinueWatchRecycler view.
                    new SnackbarBuilder(homeItemAdapter.context, 7).show("Added to Favourites", "success", (LandingActivity) homeItemAdapter.activity, R.id.ContinueWatchRecycler);
                    ((FeaturedModel) ((HomeItemAdapter) homeItemAdapter).getItems().get(position)).fav = "1";
                    return;
                } else {
                    new SnackbarBuilder(homeItemAdapter.context, 7).show("Can not Add to Favourites, Please try again later", "error", (LandingActivity) homeItemAdapter.activity, R.id.ContinueWatchRecycler);
                    return;
                }
            default:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                if (kc.i0_2.a(String.valueOf(response.b), "success")) {
                    new SnackbarBuilder(homeItemAdapter.context, 7).show("Removed from Favourites", "success", (LandingActivity) homeItemAdapter.activity, R.id.ContinueWatchRecycler);
                    ((FeaturedModel) ((HomeItemAdapter) homeItemAdapter).getItems().get(position)).fav = "0";
                    return;
                } else {
                    new SnackbarBuilder(homeItemAdapter.context, 7).show("Can not remove from Favourites, Please try again later", "error", (LandingActivity) homeItemAdapter.activity, R.id.ContinueWatchRecycler);
                    return;
                }
        }
    }
}
