/*
 * Handles a tap on one of four bottom-navigation tabs of BottomNavigatorActivity, with the integer
 * type fixed at construction choosing the tab. Type 0 restarts LandingActivity and carries over
 * the hideTV and hideVOD extras. Types 1, 2 and any other value stay in the activity: they change
 * the header text and switch which of its panels is visible (search, favourites with its toggle
 * card, or recommend). Every branch passes the eight tab views to the activity's applyTabTint and
 * ends by dismissing the activity's dialog. All views and panels are read from the activity's
 * fields at click time.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;

public final class BottomTabClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is home, 1 is search and 2 is favourites; any other value,
     * negative ones included, runs the recommend branch.
     */
    public final int $type;
    /**
     * Activity whose intent, panel fields, header and dialog each branch reads when clicked, not
     * when this listener is built, so panel fields assigned after construction are still seen.
     */
    public final BottomNavigatorActivity this$0;
    /**
     * These eight icon and label views are only forwarded to applyTabTint, always in this fixed
     * order, so the caller's argument order to the constructor decides which view lands in which
     * applyTabTint parameter.
     */
    public final AppCompatImageView $ivHome;
    public final TextView $tvHome;
    public final TextView $tvFav;
    public final TextView $tvCast;
    public final TextView $tvSearch;
    public final AppCompatImageView $ivFav;
    public final AppCompatImageView $ivCast;
    public final AppCompatImageView $ivSearch;

    /**
     * Only stores its arguments; no view is checked for null here, and type comes last in the
     * parameter list.
     */
    public BottomTabClickListener(BottomNavigatorActivity bottomNavigatorActivity, AppCompatImageView ivHome, TextView tvHome, TextView tvFav, TextView tvCast, TextView tvSearch, AppCompatImageView ivFav, AppCompatImageView ivCast, AppCompatImageView ivSearch, int type) {
        this.$type = type;
        this.this$0 = bottomNavigatorActivity;
        this.$ivHome = ivHome;
        this.$tvHome = tvHome;
        this.$tvFav = tvFav;
        this.$tvCast = tvCast;
        this.$tvSearch = tvSearch;
        this.$ivFav = ivFav;
        this.$ivCast = ivCast;
        this.$ivSearch = ivSearch;
    }

    /**
     * Each branch copies the fields into locals and then works through the activity's fields one
     * at a time. A null panel or dialog field ends the click at its throw null, so earlier
     * visibility changes stay applied and the dialog stays open.
     */
    @Override
    public final void onClick(View view) {
        switch (this.$type) {
            case 0: {
                AppCompatImageView ivHome = this.$ivHome;
                TextView tvHome = this.$tvHome;
                TextView tvFav = this.$tvFav;
                TextView tvCast = this.$tvCast;
                TextView tvSearch = this.$tvSearch;
                AppCompatImageView ivFav = this.$ivFav;
                AppCompatImageView ivCast = this.$ivCast;
                AppCompatImageView ivSearch = this.$ivSearch;
                BottomNavigatorActivity activity = this.this$0;
                // The new intent carries only the two hide flags copied below, not the rest of the
                // current intent's extras.
                Intent intent = new Intent(activity, LandingActivity.class);
                // A flag is forwarded, always as the literal "true", only when the check of the
                // current intent's extra against "true" passes; an absent extra reaches that check
                // as null from getStringExtra.
                if (wg.i_2.j0(activity.getIntent().getStringExtra("hideTV"), "true", false)) {
                    intent.putExtra("hideTV", "true");
                }
                if (wg.i_2.j0(activity.getIntent().getStringExtra("hideVOD"), "true", false)) {
                    intent.putExtra("hideVOD", "true");
                }
                // finish is requested before startActivity, so this activity leaves the back stack
                // as LandingActivity opens. Neither call tears down the views during this method,
                // which is why the tint and dialog calls below still act on live objects.
                activity.finish();
                activity.startActivity(intent);
                // Must come right after startActivity for the fade animations to apply to this
                // launch.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.applyTabTint(ivHome, tvHome, tvFav, tvCast, tvSearch, ivFav, ivCast, ivSearch);
                g.n0_2 dialog = activity.dialog;
                if (dialog == null) {
                    kc.i0_2.F("dialog");
                    throw null;
                }
                // Dismissal is the last step in every branch, so the dialog closes only when every
                // earlier field was non-null.
                dialog.dismiss();
                return;
            }
            case 1: {
                BottomNavigatorActivity activity = this.this$0;
                AppCompatImageView ivHome = this.$ivHome;
                TextView tvHome = this.$tvHome;
                TextView tvFav = this.$tvFav;
                TextView tvCast = this.$tvCast;
                TextView tvSearch = this.$tvSearch;
                AppCompatImageView ivFav = this.$ivFav;
                AppCompatImageView ivCast = this.$ivCast;
                AppCompatImageView ivSearch = this.$ivSearch;
                // The tint is applied before any panel changes, so a null panel field further down
                // still leaves this tab looking selected.
                activity.applyTabTint(ivHome, tvHome, tvFav, tvCast, tvSearch, ivFav, ivCast, ivSearch);
                TextView header = activity.layoutHeader;
                if (header == null) {
                    kc.i0_2.F("layoutHeader");
                    throw null;
                }
                // Search shows searchLayout and hides the recommend, favourites, toggle-card and
                // continue panels, which leaves one visible panel among the five this listener
                // touches.
                header.setText("Search");
                View recommendLayout = activity.recommendLayout;
                if (recommendLayout == null) {
                    kc.i0_2.F("recommendLayout");
                    throw null;
                }
                recommendLayout.setVisibility(View.GONE);
                View searchLayout = activity.searchLayout;
                if (searchLayout == null) {
                    kc.i0_2.F("searchLayout");
                    throw null;
                }
                searchLayout.setVisibility(View.VISIBLE);
                View favRecycler = activity.favRecycler;
                if (favRecycler == null) {
                    kc.i0_2.F("favRecycler");
                    throw null;
                }
                favRecycler.setVisibility(View.GONE);
                View toggleCard = activity.toggleCardView;
                if (toggleCard == null) {
                    kc.i0_2.F("toggleCardView");
                    throw null;
                }
                toggleCard.setVisibility(View.GONE);
                View continueRecycler = activity.continueRecycler;
                if (continueRecycler == null) {
                    kc.i0_2.F("continueRecycler");
                    throw null;
                }
                continueRecycler.setVisibility(View.GONE);
                g.n0_2 dialog = activity.dialog;
                if (dialog == null) {
                    kc.i0_2.F("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                BottomNavigatorActivity activity = this.this$0;
                AppCompatImageView ivHome = this.$ivHome;
                TextView tvHome = this.$tvHome;
                TextView tvFav = this.$tvFav;
                TextView tvCast = this.$tvCast;
                TextView tvSearch = this.$tvSearch;
                AppCompatImageView ivFav = this.$ivFav;
                AppCompatImageView ivCast = this.$ivCast;
                AppCompatImageView ivSearch = this.$ivSearch;
                activity.applyTabTint(ivHome, tvHome, tvFav, tvCast, tvSearch, ivFav, ivCast, ivSearch);
                TextView header = activity.layoutHeader;
                if (header == null) {
                    kc.i0_2.F("layoutHeader");
                    throw null;
                }
                // Favourites is the only branch that shows toggleCardView, together with
                // favRecycler; every other panel this listener touches is hidden.
                header.setText("Favourites");
                View recommendLayout = activity.recommendLayout;
                if (recommendLayout == null) {
                    kc.i0_2.F("recommendLayout");
                    throw null;
                }
                recommendLayout.setVisibility(View.GONE);
                View searchLayout = activity.searchLayout;
                if (searchLayout == null) {
                    kc.i0_2.F("searchLayout");
                    throw null;
                }
                searchLayout.setVisibility(View.GONE);
                View favRecycler = activity.favRecycler;
                if (favRecycler == null) {
                    kc.i0_2.F("favRecycler");
                    throw null;
                }
                favRecycler.setVisibility(View.VISIBLE);
                View toggleCard = activity.toggleCardView;
                if (toggleCard == null) {
                    kc.i0_2.F("toggleCardView");
                    throw null;
                }
                toggleCard.setVisibility(View.VISIBLE);
                View continueRecycler = activity.continueRecycler;
                if (continueRecycler == null) {
                    kc.i0_2.F("continueRecycler");
                    throw null;
                }
                continueRecycler.setVisibility(View.GONE);
                g.n0_2 dialog = activity.dialog;
                if (dialog == null) {
                    kc.i0_2.F("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            // Reached for any type other than 0, 1 or 2.
            default: {
                BottomNavigatorActivity activity = this.this$0;
                AppCompatImageView ivHome = this.$ivHome;
                TextView tvHome = this.$tvHome;
                TextView tvFav = this.$tvFav;
                TextView tvCast = this.$tvCast;
                TextView tvSearch = this.$tvSearch;
                AppCompatImageView ivFav = this.$ivFav;
                AppCompatImageView ivCast = this.$ivCast;
                AppCompatImageView ivSearch = this.$ivSearch;
                activity.applyTabTint(ivHome, tvHome, tvFav, tvCast, tvSearch, ivFav, ivCast, ivSearch);
                TextView header = activity.layoutHeader;
                if (header == null) {
                    kc.i0_2.F("layoutHeader");
                    throw null;
                }
                // Only recommendLayout becomes visible. This branch hides searchLayout after the
                // favourites views, not before them, so it ends in the same kind of state but a
                // different null field may stop the click first.
                header.setText("Recommend a Movie/TV Series");
                View recommendLayout = activity.recommendLayout;
                if (recommendLayout == null) {
                    kc.i0_2.F("recommendLayout");
                    throw null;
                }
                recommendLayout.setVisibility(View.VISIBLE);
                View favRecycler = activity.favRecycler;
                if (favRecycler == null) {
                    kc.i0_2.F("favRecycler");
                    throw null;
                }
                favRecycler.setVisibility(View.GONE);
                View toggleCard = activity.toggleCardView;
                if (toggleCard == null) {
                    kc.i0_2.F("toggleCardView");
                    throw null;
                }
                toggleCard.setVisibility(View.GONE);
                View searchLayout = activity.searchLayout;
                if (searchLayout == null) {
                    kc.i0_2.F("searchLayout");
                    throw null;
                }
                searchLayout.setVisibility(View.GONE);
                View continueRecycler = activity.continueRecycler;
                if (continueRecycler == null) {
                    kc.i0_2.F("continueRecycler");
                    throw null;
                }
                continueRecycler.setVisibility(View.GONE);
                g.n0_2 dialog = activity.dialog;
                if (dialog == null) {
                    kc.i0_2.F("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
