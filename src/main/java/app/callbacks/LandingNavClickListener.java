/*
 * Handles the landing screen's navigation buttons, with each instance bound to one action code.
 * Code 0 relaunches LandingActivity, and codes 1 to 3 open the bottom navigator with a tag naming
 * the pressed button. Any other code resets to the home tab: it clears the shared history and
 * preferences, hands the fragment tagged "Home" to nav_host_fragment, and restyles the top cards,
 * icon, labels and bottom views. All views are read from activity fields, so the activity must
 * have assigned them before a click arrives.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;

import api.AppState;
import app.movies.HomeFragment;
import compat.ColorCompat;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class LandingNavClickListener implements View.OnClickListener {
    public final LandingActivity activity;
    /**
     * Fixed at construction. Values 0 to 3 pick specific branches, and every other value,
     * including negatives, falls to the home reset.
     */
    public final int action;

    public LandingNavClickListener(LandingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                Intent intent = new Intent(activity, LandingActivity.class);
                // hideTV and hideVOD are copied into the new LandingActivity intent only when the
                // current intent holds "true". A missing extra or any other value leaves the flag
                // off the new intent.
                String hideTV = activity.getIntent().getStringExtra("hideTV");
                if (StringUtils.equals(hideTV, "true", false)) {
                    intent.putExtra("hideTV", "true");
                }
                String hideVOD = activity.getIntent().getStringExtra("hideVOD");
                if (StringUtils.equals(hideVOD, "true", false)) {
                    intent.putExtra("hideVOD", "true");
                }
                activity.startActivity(intent);
                break;
            case 1:
                // These three branches differ only in the tag string handed to
                // openBottomNavigator.
                activity.openBottomNavigator("bottomSearch");
                break;
            case 2:
                activity.openBottomNavigator("bottomFav");
                break;
            case 3:
                activity.openBottomNavigator("bottomRec");
                break;
            default:
                // History and preferences are cleared on every home click, even when home is
                // already shown.
                AppState.history.clear();
                activity.clearPreferences();
                // A new HomeFragment is built first, but any fragment returned for the tag "Home"
                // replaces it. In that case the existing instance is used and the fresh one is
                // dropped.
                activity.fragmentManager = new HomeFragment();
                androidx.fragment.app.x_2 fragById = activity.y().E("Home");
                if (fragById != null) {
                    activity.fragmentManager = fragById;
                }

                androidx.fragment.app.t0_2 manager = activity.y();
                // begins a fragment transaction on the manager
                androidx.fragment.app.a_2 transaction = com.google.android.gms.internal.measurement.i2_2.m(manager, manager);
                androidx.fragment.app.x_2 fragment = activity.fragmentManager;
                // This cannot be null here, because both assignments above store a non-null
                // fragment.
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    throw null;
                }
                // The fragment goes to the nav_host_fragment container under the tag "Home", the
                // same tag used in the lookup above.
                transaction.j(R.id.nav_host_fragment, fragment, "Home");
                transaction.e(false);

                boolean b = AppState.enabled;
                // Only the home card gets the login_btn color. The movies, series and TV cards all
                // get night_top_nav.
                CardView cardView = activity.homeCard;
                if (cardView != null) {
                    AppState.setCardColor(cardView, activity, R.color.login_btn);
                } else {
                    // throwUninitializedPropertyAccessException always throws. A missing view
                    // therefore ends the method here, and every later restyling step is skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("homeCard");
                }

                b = AppState.enabled;
                CardView cardView2 = activity.moviesCard;
                if (cardView2 != null) {
                    AppState.setCardColor(cardView2, activity, R.color.night_top_nav);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("moviesCard");
                }

                b = AppState.enabled;
                CardView cardView3 = activity.seriesCard;
                if (cardView3 != null) {
                    AppState.setCardColor(cardView3, activity, R.color.night_top_nav);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesCard");
                }

                b = AppState.enabled;
                CardView cardView4 = activity.tvCard;
                if (cardView4 != null) {
                    AppState.setCardColor(cardView4, activity, R.color.night_top_nav);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCard");
                }
                // SRC_IN paints the home icon white while keeping its shape from the image's
                // alpha.
                ImageView imageView = activity.homeImg;
                if (imageView != null) {
                    imageView.setColorFilter(ColorCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("homeImg");
                }

                b = AppState.enabled;
                // Labels follow the same split as the cards: home text is white, and the movie,
                // series and live labels use top_bar_text_color.
                TextView textView = activity.movieTxt;
                if (textView != null) {
                    AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("movieTxt");
                }
                b = AppState.enabled;
                TextView textView2 = activity.homeTxt;
                if (textView2 != null) {
                    AppState.setTextColor(textView2, activity, R.color.white);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("homeTxt");
                }
                b = AppState.enabled;
                TextView textView3 = activity.seriesTxt;
                if (textView3 != null) {
                    AppState.setTextColor(textView3, activity, R.color.top_bar_text_color);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesTxt");
                }
                b = AppState.enabled;
                TextView textView4 = activity.liveTxt;
                if (textView4 != null) {
                    AppState.setTextColor(textView4, activity, R.color.top_bar_text_color);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("liveTxt");
                }
                // All four bottom views are made visible, whatever state they were in before.
                View view = activity.bottomContinue;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomContinue");
                }
                View view2 = activity.bottomRec;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomRec");
                }
                View view3 = activity.bottomFav;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomFav");
                }
                View view4 = activity.bottomSearch;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSearch");
                }
                break;
        }
    }
}
