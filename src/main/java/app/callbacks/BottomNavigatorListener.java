/*
 * Routes the bottom navigator's menu clicks to other screens and reacts to network failures for
 * that screen. A lock item opens FilterActivity with extra "locked" set to "lockedContent", and a
 * profile item opens ProfileActivity; both use the slide_up/slide_out transition. A network error
 * hides the activity's shimmer and shows a long toast.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.i3_2;

import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.FilterActivity;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;

import network.ErrorListener;
import com.android.volley.VolleyError;

public final class BottomNavigatorListener implements i3_2, ErrorListener {
    public final BottomNavigatorActivity activity;

    public BottomNavigatorListener(BottomNavigatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        activity.hideShimmer();
        Toast.makeText(activity, "An error occurred, please try again later", Toast.LENGTH_LONG).show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.lock:
                Log.d("Lock", "Click");
                intent = new Intent(activity, FilterActivity.class);
                intent.putExtra("locked", "lockedContent");
                break;

            case R.id.profile:
                intent = new Intent(activity, ProfileActivity.class);
                break;
            default:
                // Unknown item ids start nothing and return false.
                return false;
        }
        // Only the two handled ids reach here. The transition override comes right after
        // startActivity so it applies to this launch. The method still returns false afterwards.
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        return false;
    }
}
