/*
 * Holds the views of one row and fills them for either of two adapters. The constructor used fixes
 * viewType: the EpisodeAdapter one sets 1 and the HomeItemAdapter one sets 0. bind casts adapter
 * back to the matching type, so the two always agree. Home rows first store userCityKey and
 * userIdKey in the HomeItemAdapter, taken from stored values or else from the local user database.
 * They then fill the rating, rated and year texts, the poster and the favourite icon for the
 * FeaturedModel at the position. Episode rows show a Channel title and image, and any failure is
 * printed rather than thrown.
 */
package api;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import filter.ItemClickListener;
import app.model.Channel;
import app.model.FeaturedModel;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import app.database.UserSession;

public final class MediaViewHolder2 extends BaseViewHolder {
    /**
     * Set to 0 in the static block; TYPE_DEFAULT holds the same value.
     */
    public static final int DEFAULT_VALUE;
    /** DEFAULT_VALUE under the name the filter click listener reads. */
    public static final int TYPE_DEFAULT = 0;
    /**
     * Either an EpisodeAdapter or a HomeItemAdapter, according to the constructor used.
     */
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    /**
     * The view behind each text field depends on the constructor. In home rows, episodeNumber,
     * ratingImdb and ratingBar point at the ratingIMDBTxt, ratingBarTxt and yearReleasedTxt views
     * respectively.
     */
    public final TextView episodeNumber;
    public final AppCompatImageView poster;
    public final TextView ratingBar;
    public final TextView ratingImdb;
    /**
     * 1 for episode rows and 0 for home rows; bind switches on it.
     */
    public final int viewType;

    static {
        DEFAULT_VALUE = 0;
    }

    public MediaViewHolder2(EpisodeAdapter episodeAdapter, View view) {
        super(view);
        // Episode rows bind through the default branch, which uses only poster and episodeNumber.
        this.viewType = 1;
        this.adapter = episodeAdapter;
        View findViewById = view.findViewById(R.id.dataPoster);
        kc.i0_2.i("findViewById(...)", findViewById);
        this.poster = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.episodeNumber);
        kc.i0_2.i("findViewById(...)", findViewById2);
        this.episodeNumber = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ratingIMDBTxt);
        kc.i0_2.i("findViewById(...)", findViewById3);
        this.ratingImdb = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.ratingBarTxt);
        kc.i0_2.i("findViewById(...)", findViewById4);
        this.ratingBar = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.yearReleasedTxt);
        kc.i0_2.i("findViewById(...)", findViewById5);
        TextView yearReleased = (TextView) findViewById5;
    }

    @Override
    public final void bind(int i) {
        switch (this.viewType) {
            case 0: {
                View view = this.a;
                View findViewById = view.findViewById(R.id.MainConstrainLayout);
                kc.i0_2.i("findViewById(...)", findViewById);
                ConstraintLayout mainLayout = (ConstraintLayout) findViewById;
                android.support.v4.media.d_2 prefs = new android.support.v4.media.d_2(4);
                Context context = view.getContext();
                kc.i0_2.i("getContext(...)", context);
                // Take city and user id from the stored values when set, else from the local user database
                loadUser:
                {
                    if (!String.valueOf(prefs.d(context)).equals(null)) {
                        android.support.v4.media.d_2 prefs2 = new android.support.v4.media.d_2(4);
                        Context context2 = view.getContext();
                        kc.i0_2.i("getContext(...)", context2);
                        // String.valueOf turns a null result into "null", so a null stored value
                        // fails this test and falls through to the database. The next two tests
                        // also reject "" and a single space, but a value of two spaces would pass.
                        if (!kc.i0_2.a(String.valueOf(prefs2.d(context2)), "null")) {
                            android.support.v4.media.d_2 prefs3 = new android.support.v4.media.d_2(4);
                            Context context3 = view.getContext();
                            kc.i0_2.i("getContext(...)", context3);
                            if (!kc.i0_2.a(String.valueOf(prefs3.d(context3)), "")) {
                                android.support.v4.media.d_2 prefs4 = new android.support.v4.media.d_2(4);
                                Context context4 = view.getContext();
                                kc.i0_2.i("getContext(...)", context4);
                                if (!kc.i0_2.a(String.valueOf(prefs4.d(context4)), " ")) {
                                    HomeItemAdapter homeItemAdapter = (HomeItemAdapter) this.adapter;
                                    android.support.v4.media.d_2 prefs5 = new android.support.v4.media.d_2(4);
                                    Context context5 = view.getContext();
                                    kc.i0_2.i("getContext(...)", context5);
                                    // userCityKey comes from e and userIdKey from d. Both are
                                    // adapter fields shared by all rows, so the most recent bind
                                    // decides their values.
                                    homeItemAdapter.userCityKey = String.valueOf(prefs5.e(context5));
                                    android.support.v4.media.d_2 prefs6 = new android.support.v4.media.d_2(4);
                                    Context context6 = view.getContext();
                                    kc.i0_2.i("getContext(...)", context6);
                                    homeItemAdapter.userIdKey = String.valueOf(prefs6.d(context6));
                                    // Skips the database lookup once the stored values have been
                                    // used.
                                    break loadUser;
                                }
                            }
                        }
                    }
                    Context dbContext = view.getContext();
                    kc.i0_2.i("getContext(...)", dbContext);
                    // Fallback path: every bind that reaches it builds the dbUser database handle
                    // again and reads the city and user id through userDao.
                    e2.v builder = d5.l_2.f(dbContext, UserDB.class, "dbUser");
                    builder.j = true;
                    UserSession userDao = ((UserDB) builder.b()).userDao();
                    HomeItemAdapter homeItemAdapter = (HomeItemAdapter) this.adapter;
                    homeItemAdapter.userCityKey = userDao.getCity();
                    homeItemAdapter.userIdKey = userDao.getUserId();
                }
                HomeItemAdapter homeItemAdapter2 = (HomeItemAdapter) this.adapter;
                // A poster click goes to ItemClickListener with the position, mode 2 and the
                // adapter.
                ItemClickListener viewBinding = new ItemClickListener(i, 2, homeItemAdapter2);
                AppCompatImageView appCompatImageView = this.poster;
                appCompatImageView.setOnClickListener(viewBinding);
                // Field names differ from content here: episodeNumber shows imdbRating, ratingImdb
                // shows rated, and ratingBar shows year. This matches the views set in the home
                // constructor.
                this.episodeNumber.setText(((FeaturedModel) ((HomeItemAdapter) this.adapter).getItems().get(i)).imdbRating);
                this.ratingImdb.setText(((FeaturedModel) ((HomeItemAdapter) this.adapter).getItems().get(i)).rated);
                this.ratingBar.setText(((FeaturedModel) ((HomeItemAdapter) this.adapter).getItems().get(i)).year);
                // A fav of "1" gives the red icon and any other value the plain one.
                // FavouriteCallback writes "1" or "0" here after a successful add or remove.
                if (kc.i0_2.a(((FeaturedModel) ((HomeItemAdapter) this.adapter).getItems().get(i)).fav, "1")) {
                    ((ImageView) view.findViewById(R.id.favIcon)).setImageResource(R.drawable.ic_fav_red);
                } else {
                    ((ImageView) view.findViewById(R.id.favIcon)).setImageResource(R.drawable.ic_favourite);
                }
                // The poster request starts from the adapter's context, whereas the episode branch
                // starts from the holder's view a.
                com.bumptech.glide.b_2.f(((HomeItemAdapter) this.adapter).context).n(((FeaturedModel) ((HomeItemAdapter) this.adapter).getItems().get(i)).poster).w(appCompatImageView);
                return;
            }
            default:
                try {
                    // An index or cast failure in the episode branch is printed below, and the
                    // bind ends early.
                    this.episodeNumber.setText(((Channel) ((EpisodeAdapter) this.adapter).dataList.get(i)).title);
                    ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.g(this.a).n(((Channel) ((EpisodeAdapter) this.adapter).dataList.get(i)).imageUrl).d(c4.p_2.a)).w(this.poster);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public MediaViewHolder2(HomeItemAdapter homeItemAdapter, View view) {
        super(view);
        // Home rows bind through case 0, which casts adapter to HomeItemAdapter.
        this.viewType = 0;
        this.adapter = homeItemAdapter;
        // These ids differ from the episode constructor's: the poster is mainMoviePoster, and the
        // three text fields move to the rating and year views.
        this.poster = (AppCompatImageView) view.findViewById(R.id.mainMoviePoster);
        this.episodeNumber = (TextView) view.findViewById(R.id.ratingIMDBTxt);
        this.ratingImdb = (TextView) view.findViewById(R.id.ratingBarTxt);
        this.ratingBar = (TextView) view.findViewById(R.id.yearReleasedTxt);
        CardView featuredCard = (CardView) view.findViewById(R.id.featuredMovieCard);
    }
}
