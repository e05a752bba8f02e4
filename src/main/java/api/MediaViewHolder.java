/*
 * Binds one list row for either an episode list or a favourites list, chosen by the constructor
 * used. For EpisodeAdapter rows it shows an episode's details and poster, plus a now-playing
 * marker in the player layout when the row matches the episode id in preferences. For
 * MediaListAdapter rows it shows a movie or TV favourite by toggling two section layouts and
 * attaches an ItemClickListener. Both constructors fill the same seven fields with different
 * views, so bind casts each one according to viewType.
 */
package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.model.FavouriteModel;
import app.model.SeasonEpisodes;
import com.bumptech.glide.Glide;
import com.zentebex.joy.joymob.R;
import recycler.Adapter;
import runtime.Intrinsics;
import text.StringsKt;

public final class MediaViewHolder extends BaseViewHolder {
    /**
     * 0 for EpisodeAdapter rows, 1 for MediaListAdapter rows; bind's casts depend on it.
     */
    public final int viewType;
    public static final int TYPE_EPISODE = 0;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The runtime text in episode rows, but the movie section layout in favourites rows; the three
     * fields below likewise hold different view kinds per constructor.
     */
    public final View runtimeView;
    public final View ratingView;
    public final View ratingBarView;


    public final View yearView;

    /**
     * Episode-row constructor: every lookup must succeed in the inflated layout or the non-null
     * check throws.
     */
    public MediaViewHolder(EpisodeAdapter adapter, View itemView) {
        super(itemView);
        this.viewType = TYPE_EPISODE;
        this.adapter = adapter;
        View view = this.itemView.findViewById(R.id.dataPoster);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view);
        this.imageView = (AppCompatImageView) view;
        View view2 = this.itemView.findViewById(R.id.titleName);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view2);
        this.titleText = (TextView) view2;
        View view3 = this.itemView.findViewById(R.id.episodeNumber);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view3);
        this.subtitleText = (TextView) view3;
        View view4 = this.itemView.findViewById(R.id.rumTimeBarTxt);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view4);
        this.runtimeView = (TextView) view4;
        View view5 = this.itemView.findViewById(R.id.ratingIMDBTxt);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view5);
        this.ratingView = (TextView) view5;
        View view6 = this.itemView.findViewById(R.id.ratingBarTxt);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view6);
        this.ratingBarView = (TextView) view6;
        View view7 = this.itemView.findViewById(R.id.yearReleasedTxt);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view7);
        this.yearView = (TextView) view7;


    }

    @Override
    public final void bind(int position) {
        int type = this.viewType;
        AppCompatImageView imageListPoster = this.imageView;
        View yearReleasedTxt = this.yearView;
        View ratingBarTxt = this.ratingBarView;
        View ratingIMDBTxt = this.ratingView;
        View rumTimeBarTxt = this.runtimeView;
        TextView serieTitle = this.titleText;
        TextView episodeNumber = this.subtitleText;
        View view = this.itemView;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                try {
                    // Only the player layout has a now-playing marker, so the lookup is done just
                    // for category "Player".
                    if (Intrinsics.areEqual(((EpisodeAdapter) adapter).category, "Player")) {
                        View view2 = view.findViewById(R.id.nowPlaying);
                        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view2);
                        TextView now_Playing = (TextView) view2;
                        String str = ((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).episode;
                        Context context = ((EpisodeAdapter) adapter).context;
                        SharedPreferences mPrefs = null;
                        if (context != null) {
                            mPrefs = context.getSharedPreferences("Now_playing", Context.MODE_PRIVATE);
                        }
                        // Throws when the adapter has no context; the catch below then leaves the
                        // row unbound.
                        Intrinsics.checkNotNull(mPrefs);
                        // Case-insensitive comparison with the stored "episodeID"; when none is
                        // stored the default "null" string is compared instead.
                        if (StringsKt.equals(str, String.valueOf(mPrefs.getString("episodeID", "null")), true)) {
                            now_Playing.setVisibility(View.VISIBLE);
                        } else {
                            Log.d("Paying", "ELSE");
                            now_Playing.setVisibility(View.GONE);
                        }
                    }
                    // The label counts from 1 in list order, so position 0 reads "Episode 1",
                    // whatever episode number the item carries.
                    episodeNumber.setText("Episode " + (position + 1));
                    serieTitle.setText(((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).title);
                    ((TextView) rumTimeBarTxt).setText(((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).runtime);
                    ((TextView) ratingIMDBTxt).setText(((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).imdbRating);
                    ((TextView) ratingBarTxt).setText(((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).rated);
                    ((TextView) yearReleasedTxt).setText(((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).year);
                    Glide.with(view).load(((SeasonEpisodes) ((EpisodeAdapter) adapter).dataList.get(position)).poster).into(imageListPoster);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    // In favourites rows this field is the lock icon, which is always hidden.
                    imageListPoster.setVisibility(View.GONE);
                    Log.d("TV", ((MediaListAdapter) adapter).source);
                    // An exact "Movies" source shows the movie section, hides the TV section and
                    // loads the poster into the movie poster image.
                    if (Intrinsics.areEqual(((MediaListAdapter) adapter).source, "Movies")) {
                        ((LinearLayout) ratingIMDBTxt).setVisibility(View.GONE);
                        ((LinearLayout) rumTimeBarTxt).setVisibility(View.VISIBLE);
                        Context context2 = ((MediaListAdapter) adapter).context;
                        if (context2 != null) {
                            // The poster is loaded only when the adapter has a context; otherwise
                            // the previous image stays.
                            Glide.with(context2).load(((FavouriteModel) ((MediaListAdapter) adapter).items.get(position)).poster).into((ImageView) yearReleasedTxt);
                        }
                        serieTitle.setText(((FavouriteModel) ((MediaListAdapter) adapter).items.get(position)).name);
                        // Movie taps use clickType 0, which opens the detail screen.
                        view.setOnClickListener(new ItemClickListener((MediaListAdapter) adapter, position, 0));
                        return;
                    }
                    // An exact "TV" source shows the TV section and loads the poster into the
                    // channel logo; any other source binds nothing.
                    if (Intrinsics.areEqual(((MediaListAdapter) adapter).source, "TV")) {
                        ((LinearLayout) ratingIMDBTxt).setVisibility(View.VISIBLE);
                        ((LinearLayout) rumTimeBarTxt).setVisibility(View.GONE);
                        Context context3 = ((MediaListAdapter) adapter).context;
                        if (context3 != null) {
                            Glide.with(context3).load(((FavouriteModel) ((MediaListAdapter) adapter).items.get(position)).poster).into((ImageView) ratingBarTxt);
                        }
                        episodeNumber.setText(((FavouriteModel) ((MediaListAdapter) adapter).items.get(position)).name);
                        // TV taps use clickType 1, which opens the player.
                        view.setOnClickListener(new ItemClickListener((MediaListAdapter) adapter, position, 1));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Favourites-row constructor: stores the two section layouts, both images, the movie and
     * channel names, and the lock icon in the shared fields.
     */
    public MediaViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.viewType = 1;
        this.adapter = adapter;
        View view = this.itemView.findViewById(R.id.favMovies);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view);
        this.runtimeView = (LinearLayout) view;
        View view2 = this.itemView.findViewById(R.id.favTV);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view2);
        this.ratingView = (LinearLayout) view2;
        View view3 = this.itemView.findViewById(R.id.tvLogo);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view3);
        this.ratingBarView = (ImageView) view3;
        View view4 = this.itemView.findViewById(R.id.dataPoster);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view4);
        this.yearView = (ImageView) view4;
        View view5 = this.itemView.findViewById(R.id.movieName);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view5);
        this.titleText = (TextView) view5;
        View view6 = this.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view6);
        this.subtitleText = (TextView) view6;
        View view7 = this.itemView.findViewById(R.id.lockIcon);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", view7);
        this.imageView = (AppCompatImageView) view7;


    }
}
