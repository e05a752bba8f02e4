/*
 * Switches the landing screen between three content tabs on a click, with tabIndex, fixed at
 * construction, choosing the tab: 0 for movies, 1 for series, any other value for TV. Each click
 * clears AppState.history and calls clearPreferences. It then takes the fragment that
 * activity.y().E returns for the tab's tag, or a new one when that is null, stores it in the
 * activity's fragmentManager field and passes it to an animated a_2 transaction. Finally it
 * recolors the four top cards so only the chosen one gets login_btn, restyles the labels and sets
 * which bottom views show. Each view read must be non-null, or the click ends in a
 * NullPointerException.
 */
package app.callbacks;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import api.AppState;
import app.movies.MoviesFragment;
import app.movies.SeriesFragment;
import app.movies.TvFragment;

import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;

public final class TabClickListener implements View.OnClickListener {

    /**
     * The landing screen whose fragment field, cards, labels and bottom views each click rewrites.
     * All state lives there, so listeners for different tabs share it.
     */
    public final LandingActivity activity;
    /**
     * Applied to the chosen tab's label. No branch sets another label's typeface back, so a label
     * keeps this face after a different tab is picked.
     */
    public final Typeface typeface;
    /**
     * 0 selects movies and 1 selects series. Every other value, for example 2 or -1, falls to the
     * TV branch.
     */
    public final int tabIndex;

    public TabClickListener(LandingActivity activity, Typeface typeface, int tabIndex) {
        this.activity = activity;
        this.typeface = typeface;
        this.tabIndex = tabIndex;
    }

    /**
     * The branches repeat one fragment step with their own class and tag, then restyle the views.
     * They differ only in which card and label they mark and which bottom views they show.
     */
    @Override
    public void onClick(View view) {
        switch (tabIndex) {
            // History and preferences are cleared on every click, even when the movies tab is
            // already showing.
            case 0: {
                AppState.history.clear();
                activity.clearPreferences();
                Fragment moviesFragment = new MoviesFragment();
                // A new MoviesFragment is built on every click but is used only when E returns
                // null for "Movies". Otherwise the existing fragment is kept and the new instance
                // is dropped.
                Fragment existingFragment = activity.y().E("Movies");
                activity.fragmentManager = (androidx.fragment.app.x_2) (existingFragment != null ? existingFragment : moviesFragment);
                FragmentManager manager = activity.y();
                // A new a_2 is made on the manager from y() for each click, so the animation
                // fields set next belong to this transaction alone.
                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(manager);
                // enter, exit, pop-enter and pop-exit animations
                ft.b = R.anim.slide_in;
                ft.c = R.anim.fade_out;
                ft.d = R.anim.fade_in;
                ft.e = R.anim.slide_out;
                // The fragment is read back from the activity field rather than the local, so the
                // value stored there is exactly what the transaction receives.
                Fragment fragment = activity.fragmentManager;
                if (fragment == null) {
                    kc.i0_2.F("fragment");
                    throw null;
                }
                // This tag is the same string looked up through E above. Keep the two identical,
                // since the reuse path depends on E answering for this tag.
                ft.j(R.id.nav_host_fragment, fragment, "Movies");
                ft.c(null);
                ft.e(false);
                CardView cardView = activity.homeCard;
                // A null field makes i0_2.F run with the field name, and then throw null raises a
                // NullPointerException. The same guard precedes every view read in all three
                // branches, so the activity must bind these views before any click.
                if (cardView == null) {
                    kc.i0_2.F("homeCard");
                    throw null;
                }
                // The movies card gets login_btn and the home, series and TV cards get
                // night_top_nav, so exactly one card is highlighted.
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.moviesCard;
                if (cardView == null) {
                    kc.i0_2.F("moviesCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.login_btn);
                cardView = activity.seriesCard;
                if (cardView == null) {
                    kc.i0_2.F("seriesCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.tvCard;
                if (cardView == null) {
                    kc.i0_2.F("tvCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                ImageView imageView = activity.homeImg;
                if (imageView == null) {
                    kc.i0_2.F("homeImg");
                    throw null;
                }
                // The home icon's color filter is cleared in every branch.
                imageView.clearColorFilter();
                TextView textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                // Only movieTxt gets the typeface and the selected_font size here. No label is set
                // back to default_unselected_font, so the series and TV labels keep whatever size
                // an earlier click gave them.
                textView.setTypeface(typeface);
                textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.selected_font);
                textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                // The chosen label turns white, while the home, series and live labels take
                // top_bar_text_color.
                AppState.setTextColor(textView, activity, R.color.white);
                textView = activity.homeTxt;
                if (textView == null) {
                    kc.i0_2.F("homeTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.seriesTxt;
                if (textView == null) {
                    kc.i0_2.F("seriesTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.liveTxt;
                if (textView == null) {
                    kc.i0_2.F("liveTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                // The movies tab shows all four bottom views, which undoes the TV branch hiding
                // two of them.
                View continueBtn = activity.bottomContinue;
                if (continueBtn == null) {
                    kc.i0_2.F("bottomContinue");
                    throw null;
                }
                continueBtn.setVisibility(View.VISIBLE);
                View recommendedBtn = activity.bottomRec;
                if (recommendedBtn == null) {
                    kc.i0_2.F("bottomRec");
                    throw null;
                }
                recommendedBtn.setVisibility(View.VISIBLE);
                View favBtn = activity.bottomFav;
                if (favBtn == null) {
                    kc.i0_2.F("bottomFav");
                    throw null;
                }
                favBtn.setVisibility(View.VISIBLE);
                View searchBtn = activity.bottomSearch;
                if (searchBtn == null) {
                    kc.i0_2.F("bottomSearch");
                    throw null;
                }
                searchBtn.setVisibility(View.VISIBLE);
                break;
            }
            // Same flow as the movies branch, using SeriesFragment and the "Series" tag for both
            // the E lookup and the transaction.
            case 1: {
                AppState.history.clear();
                activity.clearPreferences();
                Fragment seriesFragment = new SeriesFragment();
                Fragment existingFragment = activity.y().E("Series");
                activity.fragmentManager = (androidx.fragment.app.x_2) (existingFragment != null ? existingFragment : seriesFragment);
                FragmentManager manager = activity.y();
                // Each click again gets its own transaction with the same four animations.
                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(manager);
                // enter, exit, pop-enter and pop-exit animations
                ft.b = R.anim.slide_in;
                ft.c = R.anim.fade_out;
                ft.d = R.anim.fade_in;
                ft.e = R.anim.slide_out;
                Fragment fragment = activity.fragmentManager;
                if (fragment == null) {
                    kc.i0_2.F("fragment");
                    throw null;
                }
                ft.j(R.id.nav_host_fragment, fragment, "Series");
                ft.c(null);
                ft.e(false);
                // The series card takes login_btn and the home, movies and TV cards take
                // night_top_nav.
                CardView cardView = activity.homeCard;
                if (cardView == null) {
                    kc.i0_2.F("homeCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.moviesCard;
                if (cardView == null) {
                    kc.i0_2.F("moviesCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.seriesCard;
                if (cardView == null) {
                    kc.i0_2.F("seriesCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.login_btn);
                cardView = activity.tvCard;
                if (cardView == null) {
                    kc.i0_2.F("tvCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                ImageView imageView = activity.homeImg;
                if (imageView == null) {
                    kc.i0_2.F("homeImg");
                    throw null;
                }
                imageView.clearColorFilter();
                TextView textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.seriesTxt;
                if (textView == null) {
                    kc.i0_2.F("seriesTxt");
                    throw null;
                }
                // seriesTxt turns white, and the movie, live and home labels take
                // top_bar_text_color.
                AppState.setTextColor(textView, activity, R.color.white);
                textView = activity.liveTxt;
                if (textView == null) {
                    kc.i0_2.F("liveTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.homeTxt;
                if (textView == null) {
                    kc.i0_2.F("homeTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.seriesTxt;
                if (textView == null) {
                    kc.i0_2.F("seriesTxt");
                    throw null;
                }
                // seriesTxt gets the typeface and selected_font, and movieTxt and liveTxt are set
                // to default_unselected_font. homeTxt's size is left as it was.
                textView.setTypeface(typeface);
                textView = activity.seriesTxt;
                if (textView == null) {
                    kc.i0_2.F("seriesTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.selected_font);
                textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.default_unselected_font);
                textView = activity.liveTxt;
                if (textView == null) {
                    kc.i0_2.F("liveTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.default_unselected_font);
                // All four bottom views become visible. Coming from TV, this brings back the two
                // views that branch hid.
                View continueBtn = activity.bottomContinue;
                if (continueBtn == null) {
                    kc.i0_2.F("bottomContinue");
                    throw null;
                }
                continueBtn.setVisibility(View.VISIBLE);
                View recommendedBtn = activity.bottomRec;
                if (recommendedBtn == null) {
                    kc.i0_2.F("bottomRec");
                    throw null;
                }
                recommendedBtn.setVisibility(View.VISIBLE);
                View favBtn = activity.bottomFav;
                if (favBtn == null) {
                    kc.i0_2.F("bottomFav");
                    throw null;
                }
                favBtn.setVisibility(View.VISIBLE);
                View searchBtn = activity.bottomSearch;
                if (searchBtn == null) {
                    kc.i0_2.F("bottomSearch");
                    throw null;
                }
                searchBtn.setVisibility(View.VISIBLE);
                break;
            }
            // Any tabIndex other than 0 or 1 lands here, using TvFragment and the "TV" tag for
            // both the lookup and the transaction.
            default: {
                AppState.history.clear();
                activity.clearPreferences();
                Fragment tvFragment = new TvFragment();
                Fragment existingFragment = activity.y().E("TV");
                activity.fragmentManager = (androidx.fragment.app.x_2) (existingFragment != null ? existingFragment : tvFragment);
                FragmentManager manager = activity.y();
                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(manager);
                // enter, exit, pop-enter and pop-exit animations
                ft.b = R.anim.slide_in;
                ft.c = R.anim.fade_out;
                ft.d = R.anim.fade_in;
                ft.e = R.anim.slide_out;
                Fragment fragment = activity.fragmentManager;
                if (fragment == null) {
                    kc.i0_2.F("fragment");
                    throw null;
                }
                ft.j(R.id.nav_host_fragment, fragment, "TV");
                ft.c(null);
                ft.e(false);
                // The TV card takes login_btn and the home, movies and series cards take
                // night_top_nav.
                CardView cardView = activity.homeCard;
                if (cardView == null) {
                    kc.i0_2.F("homeCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.moviesCard;
                if (cardView == null) {
                    kc.i0_2.F("moviesCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.seriesCard;
                if (cardView == null) {
                    kc.i0_2.F("seriesCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.night_top_nav);
                cardView = activity.tvCard;
                if (cardView == null) {
                    kc.i0_2.F("tvCard");
                    throw null;
                }
                AppState.setCardColor(cardView, activity, R.color.login_btn);
                ImageView imageView = activity.homeImg;
                if (imageView == null) {
                    kc.i0_2.F("homeImg");
                    throw null;
                }
                imageView.clearColorFilter();
                TextView textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                // movieTxt and seriesTxt take top_bar_text_color and liveTxt turns white.
                // homeTxt's color is not set in this branch.
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.seriesTxt;
                if (textView == null) {
                    kc.i0_2.F("seriesTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.top_bar_text_color);
                textView = activity.liveTxt;
                if (textView == null) {
                    kc.i0_2.F("liveTxt");
                    throw null;
                }
                AppState.setTextColor(textView, activity, R.color.white);
                textView = activity.liveTxt;
                if (textView == null) {
                    kc.i0_2.F("liveTxt");
                    throw null;
                }
                // liveTxt gets the typeface and selected_font, and the series, home and movie
                // labels go to default_unselected_font.
                textView.setTypeface(typeface);
                textView = activity.seriesTxt;
                if (textView == null) {
                    kc.i0_2.F("seriesTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.default_unselected_font);
                textView = activity.homeTxt;
                if (textView == null) {
                    kc.i0_2.F("homeTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.default_unselected_font);
                textView = activity.movieTxt;
                if (textView == null) {
                    kc.i0_2.F("movieTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.default_unselected_font);
                textView = activity.liveTxt;
                if (textView == null) {
                    kc.i0_2.F("liveTxt");
                    throw null;
                }
                AppState.setTextSizeRes(textView, activity, R.dimen.selected_font);
                // The TV tab keeps bottomRec visible and hides bottomContinue and bottomSearch
                // with GONE, so they take no layout space. bottomFav is not touched and keeps its
                // current visibility. For example, movies then TV leaves bottomFav visible, and a
                // later movies or series click shows the two hidden views again.
                View recBtn = activity.bottomRec;
                if (recBtn == null) {
                    kc.i0_2.F("bottomRec");
                    throw null;
                }
                recBtn.setVisibility(View.VISIBLE);
                View continueBtn = activity.bottomContinue;
                if (continueBtn == null) {
                    kc.i0_2.F("bottomContinue");
                    throw null;
                }
                continueBtn.setVisibility(View.GONE);
                View searchBtn = activity.bottomSearch;
                if (searchBtn == null) {
                    kc.i0_2.F("bottomSearch");
                    throw null;
                }
                searchBtn.setVisibility(View.GONE);
                break;
            }
        }
    }
}
