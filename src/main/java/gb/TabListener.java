package gb;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.R;

import app.callbacks.DetailFragment;
import app.callbacks.MoreLikeFragment;

/**
 * The detail screen's tabs: the first tab shows the details (episodes for a series), the other
 * "More like this", each in the detailsReplacer frame.
 */
public final class TabListener implements TabLayout.OnTabSelectedListener {
    public final DetailedActivity activity;

    public TabListener(DetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every position except 0 gets More like this; each selection makes a new fragment.
        Fragment fragment = tab.getPosition() == 0 ? new DetailFragment() : new MoreLikeFragment();
        // replace removes the previous tab's fragment; commit runs later and throws if state is
        // already saved.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.detailsReplacer, fragment)
                .commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Left empty, so tapping the current tab keeps its fragment and state.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
