/*
 * Shows the user the outcome of a call made for a DetailedActivity, with mode picking which action
 * is reported: mode 0 is adding a favourite, mode 1 is locking the item, and any other mode is
 * removing a favourite. d receives the call and a Throwable. h receives the call and a response,
 * and passes the string form of response.b and "success" to kc.i0_2.a to choose between a success
 * and an error message. The lock path also appends the item's id to the shared AppState.history
 * list, then finishes the activity or sends it on to FilterActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.BaseBundle;
import android.widget.Toast;

import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.FilterActivity;
import com.zentebex.joy.joymob.R;

import java.util.ArrayList;

import api.AppState;
import ui.SnackbarBuilder;

public final class FavouriteCallback2 implements ai.f_2 {

    public final DetailedActivity activity;
    public final int mode;

    /**
     * mode is fixed for the object's lifetime, so one instance only ever reports one kind of
     * action.
     */
    public FavouriteCallback2(DetailedActivity detailedActivity, int mode) {
        this.mode = mode;
        this.activity = detailedActivity;
    }

    @Override
    public final void d(ai.c_2 call, Throwable th) {
        // Every mode passes the same arguments here, so mode makes no difference on this path.
        switch (mode){
            case 0:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", th, "Error");
                break;
            case 1:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", th, "Error");
                break;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", th, "Error");
                break;
        }


    }

    @Override
    public final void h(ai.c_2 call, ai.r0_2 response) {
        switch (mode){
            case 0:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                DetailedActivity detailedActivity = this.activity;
                // String.valueOf turns a null response.b into the text "null" rather than
                // throwing, so that case still reaches kc.i0_2.a like any other body.
                if (kc.i0_2.a(String.valueOf(response.b), "success")) {
                    SnackbarBuilder snackbarBuilder = new SnackbarBuilder(detailedActivity, 7);
                    // Both snackbars are anchored to the playNowBtn view of the same activity and
                    // differ only in text and the "success" or "error" label.
                    snackbarBuilder.show("Added to Favourites", "success", detailedActivity, R.id.playNowBtn);
                } else {
                    SnackbarBuilder snackbarBuilder2 = new SnackbarBuilder(detailedActivity, 7);
                    snackbarBuilder2.show("Can not add to Favourites, Please try again later", "error", detailedActivity, R.id.playNowBtn);
                }
                break;
            case 1:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                DetailedActivity detailedActivity3 = this.activity;
                String responseString3 = String.valueOf(response.b);
                String successStatus = "success";
                if (kc.i0_2.a(responseString3, successStatus)) {
                    Toast.makeText(detailedActivity3, "Item is now Locked", Toast.LENGTH_LONG).show();
                    // AppState.history is a process-wide list, so the id stays recorded after this
                    // activity finishes.
                    ArrayList<String> arrayList = AppState.history;
                    Intent intent = detailedActivity3.getIntent();
                    BaseBundle extras = intent != null ? intent.getExtras() : null;
                    kc.i0_2.g(extras);
                    // The id comes from the extras of the intent that started the activity.
                    // kc.i0_2.g is called on those extras before getString is used.
                    arrayList.add(String.valueOf(extras.getString("id")));
                    String key = detailedActivity3.lookupKey;
                    // A null lookupKey ends in throw null after kc.i0_2.F. Otherwise kc.i0_2.a on
                    // the key and "0" chooses between only finishing and finishing then opening
                    // FilterActivity with key "home" and launch "first".
                    if (key == null) {
                        kc.i0_2.F("key");
                        throw null;
                    } else if (kc.i0_2.a(key, "0")) {
                        detailedActivity3.finish();
                    } else {
                        Intent intent2 = new Intent(detailedActivity3, FilterActivity.class);
                        intent2.putExtra("key", "home");
                        intent2.putExtra("launch", "first");
                        detailedActivity3.finish();
                        detailedActivity3.startActivity(intent2);
                    }
                } else {
                    // A failed lock only shows a long toast; history and the activity are left
                    // untouched.
                    Toast.makeText(detailedActivity3, "Can not lock this item right now, Please try again later", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                DetailedActivity detailedActivity4 = this.activity;
                String responseString4 = String.valueOf(response.b);
                String successStatus4 = "success";
                if (kc.i0_2.a(responseString4, successStatus4)) {
                    SnackbarBuilder snackbarBuilder4 = new SnackbarBuilder(detailedActivity4, 7);
                    snackbarBuilder4.show("Removed from Favourites", "success", detailedActivity4, R.id.playNowBtn);
                    // The early return skips the error snackbar below, so the break that follows
                    // is reached only on the failure path.
                    return;
                }
                SnackbarBuilder snackbarBuilder5 = new SnackbarBuilder(detailedActivity4, 7);
                snackbarBuilder5.show("Can not remove from Favourites, Please try again later", "error", detailedActivity4, R.id.playNowBtn);
                break;
        }

    }
}
