/*
 * Handles a tap on one of two category tabs, switching the bottom-navigation screen between
 * "Movies" and "TV". The mode given at construction picks the branch: 0 selects Movies, and every
 * other value selects TV. Each click first shows the activity's dialog, then records the category
 * on the activity, swaps the highlight colors of the two category cards, restyles the two labels,
 * and finally asks the activity to fetch content for that category. The activity's dialog and both
 * cards must be set before the first click, or the click throws before the fetch is reached.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.R;

import api.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabClick implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means Movies, and any other value, negative ones included,
     * means TV.
     */
    public final int mode;
    public final BottomNavigatorActivity activity;
    /**
     * Gets the typeface and white text on every click in both branches, so its styling is the same
     * whichever tab was tapped.
     */
    public final TextView label;
    public final Typeface typeface;
    /**
     * Always set to top_bar_text_color, never highlighted, in either branch.
     */
    public final TextView titleLabel;
    public CategoryTabClick(BottomNavigatorActivity activity, TextView label, Typeface typeface, TextView titleLabel, int mode) {
        this.mode = mode;
        
        this.activity = activity;
        this.label = label;
        this.typeface = typeface;
        this.titleLabel = titleLabel;
    }

    @Override public final void onClick(View view) {
        {
            switch (mode) {

                case 0: {
                    // The dialog is shown before any other step, so it is already visible when
                    // fetchContent starts. A null dialog throws here, before selectedCategory or
                    // any color changes.
                    Dialog dialog1 = activity.dialog;
                    if (dialog1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog1.show();
                    // Written before fetchContent, so the activity's state already names the new
                    // category when the request starts.
                    activity.selectedCategory = "Movies";
                    boolean moviesCardEnabled = AppState.enabled;
                    CardView moviesCard = activity.moviesCard;
                    if (moviesCard != null) {
                        // The chosen card gets login_btn and the other gets night_top_nav. The TV
                        // branch applies the same pair the other way round, so exactly one card is
                        // highlighted after any click.
                        AppState.setCardColor(moviesCard, activity, R.color.login_btn);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesCard");
                        throw null;
                    }
                    boolean tvCardEnabled = AppState.enabled;
                    CardView tvCard = activity.tvCard;
                    if (tvCard != null) {
                        AppState.setCardColor(tvCard, activity, R.color.night_top_nav);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCard");
                        throw null;
                    }
                    // Label styling is identical in both branches; only the card colors and the
                    // category string differ.
                    label.setTypeface(typeface);
                    boolean labelEnabled = AppState.enabled;
                    AppState.setTextColor(label, activity, R.color.white);
                    boolean titleEnabled = AppState.enabled;
                    AppState.setTextColor(titleLabel, activity, R.color.top_bar_text_color);
                    // Uses the same string just stored in selectedCategory, so the two always
                    // agree.
                    activity.fetchContent("Movies");
                    break;
                }
                default: {
                    Dialog dialog2 = activity.dialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog2.show();
                    // Mirrors case 0 with "TV", and here tvCard receives the highlight color.
                    activity.selectedCategory = "TV";
                    boolean moviesCardEnabled = AppState.enabled;
                    CardView moviesCard = activity.moviesCard;
                    if (moviesCard != null) {
                        AppState.setCardColor(moviesCard, activity, R.color.night_top_nav);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesCard");
                        throw null;
                    }
                    boolean tvCardEnabled = AppState.enabled;
                    CardView tvCard = activity.tvCard;
                    if (tvCard != null) {
                        AppState.setCardColor(tvCard, activity, R.color.login_btn);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCard");
                        throw null;
                    }
                    label.setTypeface(typeface);
                    boolean labelEnabled = AppState.enabled;
                    AppState.setTextColor(label, activity, R.color.white);
                    boolean titleEnabled = AppState.enabled;
                    AppState.setTextColor(titleLabel, activity, R.color.top_bar_text_color);
                    activity.fetchContent("TV");
                    break;
                }
            }
        }
    }
}
