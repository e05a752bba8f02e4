/*
 * Shows one HLS stream in a full-screen player and wires the screen's controls around it. onCreate
 * reads every launch value from the intent extras and takes the user id and city from the helper
 * field or, when that value is blank, from the local user database. It then applies the saved
 * brightness and logs an analytics event; only for the "TV" flag does it build the player, attach
 * it to the view and hand it the link. onResume turns the player flag on, requests a session id
 * for the link and hides the system bars. The two static loaders queue channel and favourite
 * requests and rebind the next and previous buttons, so they expect onCreate to have run first.
 */
package com.zentebex.joy.joymob;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.f_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import api.ApiServiceFactory;
import api.AppState;
import api.EpisodeAdapter;
import api.MobileApiService;

import app.callbacks.ApiResponseHandler2;
import app.callbacks.PlayerEventListener;
import app.callbacks.TvPlayerClickListener;
import app.callbacks.TvPlayerListener;
import app.callbacks.TvPlayerRequest;

import app.database.UserSession;

import dc.c_2;

import e2.v;

import g.l_2;

import j8.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kc.i0_2;

import l6.i1_2;
import l6.j0_2;
import l6.m_2;
import l6.s_2;
import l6.w_2;

import l8.t_2;

import mh.x_2;
import mh.z_2;

import n2.h_2;

import kotlin.jvm.internal.Ref;
import pg.p_2;

import q6.e_2;

import cast.sessions.b_2;

/**
 * Player screen for a single channel or episode. The player is built in onCreate only when the
 * "flag" extra equals "TV". For any other flag value, onPause and onRestart do nothing and
 * onBackPressed throws.
 */
public final class TVPlayerActivity extends l_2 {
    /** Read (and discarded) by ErrorHandler's kinds for this screen. */
    public static final int REQUEST_CODE = 0;
    public static final int defaultIndex = 0;
    /**
     * Seeded with "All" in onCreate as the first filter choice.
     */
    public final ArrayList<String> filterOptions = new ArrayList<>();
    public ArrayList channelList = new ArrayList();
    public ArrayList favouriteList = new ArrayList();
    public final d_2 helper = new d_2(4);
    /**
     * Placeholder until onCreate replaces it from the helper or the user database; loadChannels
     * sends it as "userid", and the analytics event reports it.
     */
    public String userId = "userID";
    /**
     * Placeholder until onCreate fills it; loadFavChannels URL-encodes it into the favourites
     * query.
     */
    public String cityName = "userCity";
    public ArrayList<app.model.Channel> recentList = new ArrayList<>();
    public final ArrayList<app.model.Channel> episodeList = new ArrayList<>();
    public final LinkedHashMap channelMap = new LinkedHashMap();
    public EpisodeAdapter pendingRequest;
    /**
     * onResume resets this to false each time it runs. onDestroy tears down the cast session only
     * while it is true, and then mCastContext has to be set.
     */
    public boolean isCastActive;
    public LottieAnimationView loadingAnimation;
    public PlayerView playerView;
    public q_2 playerHelper;
    public j0_2 exoPlayer;
    public TextView seasonLabel;
    public FirebaseAnalytics analytics;
    /**
     * Raw "flag" extra; only the exact value "TV" builds the player in onCreate.
     */
    public String sourceFlag;
    public boolean isFavourite;
    public TextView nextEpisodeButton;
    public TextView previousEpisodeButton;
    public LinearProgressIndicator brightnessIndicator;
    public AppCompatSeekBar brightnessSeekBar;
    public TextView ratioText;
    public TextView episodesText;
    public AppCompatImageView closeTvButton;
    public AppCompatImageView favIconView;
    public CardView tvLayoutCard;
    public RecyclerView TvCatList;
    public AutoCompleteTextView editTextFilledExposedDropdown;
    public ImageView goBackButton;
    public String title;
    /**
     * Raw "hideFav" extra; the exact value "true" hides the favourite icon.
     */
    public String hideFavFlag;
    public String tvCat;
    // tvCat under the name the channel-step replies use, and the channel list the category filter builds.
    public String tvCategory;
    public EpisodeAdapter tvCategoryAdapter;
    public b_2 mCastContext;
    public e_2 castSessionManager;
    /**
     * Raw "poster" extra; a missing extra arrives as the text "null", which onCreate treats as no
     * poster.
     */
    public String posterUrl;
    /**
     * Parsed from the "INDEX" extra with Integer.parseInt. A missing extra becomes the text
     * "null", so it and any non-numeric value make onCreate throw NumberFormatException before any
     * view is bound.
     */
    public int episodeIndex;
    public int selectedPosition;
    public String ChannelID;
    /**
     * Read through String.valueOf, so a missing "link" extra becomes the text "null", not a null
     * reference.
     */
    public String videoLink;
    /**
     * Overwritten in onCreate from the "fromFav" preference, or the empty string when it is not
     * stored.
     */
    public String fromFavourites = "false";

    /**
     * Static entry that lets listener objects run the inherited back handling without this class's
     * override, which needs the player and edits the fragment transaction.
     */
    public static void callSuperOnBackPressed(TVPlayerActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Queues the channel-list request with a response handler that shares a fresh counter and
     * list, then subscribes a player event listener, so onCreate must already have built the
     * player. When the player is missing, the try block ends early, after the request is already
     * queued.
     */
    public static final void loadChannels(TVPlayerActivity activity) {
        d_2 prefsHelper = activity.helper;
        HashMap params = new HashMap();
        params.put("userid", activity.userId);
        params.put("type", AppState.provider);
        params.put("network", AppState.sessionKey);
        params.put("city", AppState.city);
        Ref.IntRef parser = new Ref.IntRef();
        ArrayList channels = new ArrayList();
        u3.l_2 requestQueue = t5.b_2.d(activity);
        try {
            if (i0_2.a(String.valueOf(prefsHelper.e(activity)), " ") || i0_2.a(String.valueOf(prefsHelper.e(activity)), "")) {
                prefsHelper.e(activity);
            }
            h_2 responseListener = new h_2(activity, parser, channels, 12);
            TvPlayerListener errorListener = new TvPlayerListener(activity, 0);
            requestQueue.a(new TvPlayerRequest("https://api.streaming.example/tv/api/v1/mobile/common/mobileChannels.php?function=getTvChannelsPlayer",
                    activity, responseListener, errorListener, 3));
            j0_2 player = activity.exoPlayer;
            if (player == null) {
                i0_2.F("simpleExoplayer");
                throw null;
            }
            PlayerEventListener playerListener = new PlayerEventListener(activity, 2);
            player.l.a(playerListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: with the key "Match" and the provider equal to the value onCreate tests, this
        // is skipped and onCreate's kind 2 and 3 listeners stay. With any other key, kinds 7 and 8
        // replace them.
        if (i0_2.a(AppState.provider, "NAYATV_USER") || !i0_2.a(AppState.sessionKey, "Match")) {
            TextView next = activity.nextEpisodeButton;
            if (next == null) {
                i0_2.F("next_episode");
                throw null;
            }
            next.setOnClickListener(new TvPlayerClickListener(activity, 7));
            TextView previous = activity.previousEpisodeButton;
            if (previous == null) {
                i0_2.F("previous_episode");
                throw null;
            }
            previous.setOnClickListener(new TvPlayerClickListener(activity, 8));
        }
    }

    /**
     * Same pattern for the favourites list: it queues the request for cityName, then rebinds next
     * and previous to kinds 9 and 10 under the same provider and key test. It never touches the
     * player, but whenever the test passes it needs the button views from onCreate.
     */
    public static final void loadFavChannels(TVPlayerActivity activity) {
        ArrayList favChannels = new ArrayList();
        u3.l_2 requestQueue = t5.b_2.d(activity);
        // Uri.encode stops spaces and reserved characters in the city from breaking the query
        // string; for example, "New Delhi" is sent as "New%20Delhi".
        String url = "https://api.streaming.example/tv/api/v1/mobile/common/mobileChannels.php?function=getFavChannels&PID=1&CITY="
                + Uri.encode(activity.cityName);
        f_2 responseListener = new f_2(activity, 26, favChannels);
        TvPlayerListener errorListener = new TvPlayerListener(activity, 1);
        requestQueue.a(new TvPlayerRequest(url, activity, responseListener, errorListener, 6));
        if (i0_2.a(AppState.provider, "NAYATV_USER") || !i0_2.a(AppState.sessionKey, "Match")) {
            TextView next = activity.nextEpisodeButton;
            if (next == null) {
                i0_2.F("next_episode");
                throw null;
            }
            next.setOnClickListener(new TvPlayerClickListener(activity, 9));
            TextView previous = activity.previousEpisodeButton;
            if (previous == null) {
                i0_2.F("previous_episode");
                throw null;
            }
            previous.setOnClickListener(new TvPlayerClickListener(activity, 10));
        }
    }

    /**
     * Opens the "dbUser" database on every call and reads the stored session through userDao. It
     * then posts a body whose "sessionid" field i2_2.q builds from that session with the
     * "username" and "token" keys. The reply goes to ApiResponseHandler2 together with the same
     * session, a fresh holder and the video URL, so the handling is tied to the stream being
     * played.
     */
    public final void fetchSessionId(String videoUrl) {
        pg.EditTextHolder holder = new pg.EditTextHolder();
        v builder = d5.l_2.f(this, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");
        builder.j = true;

        com.zentebex.joy.joymob.localDB.UserDB db = (com.zentebex.joy.joymob.localDB.UserDB) builder.b();
        UserSession userSession = db.userDao();

        MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();

        x_2 msgBuilder = new x_2();
        msgBuilder.a("sessionid", i2_2.q(msgBuilder, z_2.g, userSession, "username", "token"));

        apiService.getUserDetails(msgBuilder.b()).M(new ApiResponseHandler2(this, userSession, holder, videoUrl));
    }

    /**
     * Runs the inherited back handling first, then requires the player at each step while calling
     * O, g(false), w0 and p0 on it in that order. When a fragment tagged "TV" exists, it is passed
     * to the transaction, a z0_2 action for it is queued and the inherited back handling runs
     * again. The transaction ends with e(false) whether or not the fragment was found.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        j0_2 player = exoPlayer;
        if (exoPlayer != null) {
            player.O();
            player = exoPlayer;
            if (exoPlayer != null) {
                player.g(false);
                player = exoPlayer;
                if (exoPlayer != null) {
                    player.w0();
                    player = exoPlayer;
                    if (exoPlayer != null) {
                        player.p0();
                        androidx.fragment.app.x_2 fragment = y().E("TV");
                        t0_2 fragmentManager = y();
                        androidx.fragment.app.a_2 transaction = i2_2.m(fragmentManager, fragmentManager);
                        if (fragment != null) {
                            transaction.f(fragment);
                        }

                        if (fragment != null) {
                            transaction.b(new z0_2(7, fragment));
                            super.onBackPressed();
                        }

                        transaction.e(false);
                        return;
                    }
                }
            }

            i0_2.F("simpleExoplayer");
            throw null;
        } else {
            i0_2.F("simpleExoplayer");
            throw null;
        }
    }

    /**
     * Reads the launch data, resolves the user, and sets up brightness, analytics and the
     * favourite icon. It builds and starts the player only for the "TV" flag. Every extra except
     * isFav is read through String.valueOf, so a missing one becomes the text "null".
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_t_v_player);
        boolean enabled = AppState.enabled;
        AppState.touchWindow(this);

        // Only a non-null stored id reaches c_2.a().c. The later calls wrap it in String.valueOf,
        // which turns null into "null".
        String savedUserId = helper.d(this);
        if (savedUserId != null) {
            c_2.a().c(savedUserId);
        }

        Bundle b = getIntent().getExtras();
        i0_2.g(b);
        episodeIndex = Integer.parseInt(String.valueOf(b.get("INDEX")));
        Bundle indexExtras = getIntent().getExtras();
        i0_2.g(indexExtras);
        // Reads INDEX a second time only for the debug log; it fails on the same inputs as the
        // parse above.
        Log.d("Index_check",
                "check " + Integer.parseInt(String.valueOf(indexExtras.get("INDEX"))));
        SharedPreferences sharedPref = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

        if (sharedPref == null) {
            i0_2.F("sharedPref");
            throw null;
        }
        fromFavourites = String.valueOf(sharedPref.getString("fromFav", ""));
        c_2.a().d(String.valueOf(helper.d(this)));
        c_2.a().b();

        // Handle userId and city retrieval
        String existingUserId = String.valueOf(new d_2(4).d(this));
        if (existingUserId.equals(null) || i0_2.a(existingUserId, "null")
                || i0_2.a(existingUserId, "") || i0_2.a(existingUserId, " ")) {
            Context context = getApplicationContext();
            i0_2.i("getApplicationContext(...)", context);

            // The same "dbUser" database that fetchSessionId opens.
            v builder = d5.l_2.f(context, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");

            builder.j = true;

            com.zentebex.joy.joymob.localDB.UserDB db = (com.zentebex.joy.joymob.localDB.UserDB) builder.b();
            UserSession userSession = db.userDao();
            cityName = userSession.getUserCity();
            userId = userSession.getUserId();
        } else {
            cityName = String.valueOf(new d_2(4).e(this));
            userId = String.valueOf(new d_2(4).d(this));
        }


        // Initialize UI components
        loadingAnimation = findViewById(R.id.animationView);
        playerView = findViewById(R.id.mplayerView);
        seasonLabel = findViewById(R.id.seasonText);
        tvLayoutCard = findViewById(R.id.tvLayout);
        episodesText = findViewById(R.id.tv_episodes);
        closeTvButton = findViewById(R.id.closeTvLayout);
        TvCatList = findViewById(R.id.TvCatList);
        nextEpisodeButton = findViewById(R.id.exo_next_tv);
        previousEpisodeButton = findViewById(R.id.exo_prev);
        goBackButton = findViewById(R.id.goBack);
        favIconView = findViewById(R.id.favIcon);

        // Keep screen on
        Window window = getWindow();
        // The screen stays lit during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Retrieve intent extras
        Intent intent = getIntent();
        Bundle extras;

        // Extract link
        extras = intent.getExtras();
        i0_2.g(extras);
        videoLink = String.valueOf(extras.get("link"));

        // Extract TV category
        extras = intent.getExtras();
        i0_2.g(extras);
        tvCat = String.valueOf(extras.get("tvCat"));
        // The same category under the name the channel-step replies use.
        tvCategory = tvCat;

        // Extract hideFav
        extras = intent.getExtras();
        i0_2.g(extras);
        hideFavFlag = String.valueOf(extras.get("hideFav"));

        // Extract title
        extras = intent.getExtras();
        i0_2.g(extras);
        title = String.valueOf(extras.get("title"));

        // Extract ChannelID
        extras = intent.getExtras();
        i0_2.g(extras);
        ChannelID = String.valueOf(extras.get("ChannelID"));

        // Extract flag
        extras = intent.getExtras();
        i0_2.g(extras);
        sourceFlag = String.valueOf(extras.get("flag"));

        // Extract isFav
        extras = intent.getExtras();
        i0_2.g(extras);
        // Kept as a raw Object; it is compared with "1" further down and is null when the extra is
        // absent.
        Object isFavObj = extras.get("isFav");

        // Extract last_watched
        extras = intent.getExtras();
        // The only read here that checks the extras bundle for null itself.
        Object lastWatchedObj = (extras != null) ? extras.get("last_watched") : null;
        String lastWatched = String.valueOf(lastWatchedObj);

        // Extract episodeID
        extras = intent.getExtras();
        i0_2.g(extras);
        String episodeId = String.valueOf(extras.get("episodeID"));

        // Extract poster
        extras = intent.getExtras();
        i0_2.g(extras);
        posterUrl = String.valueOf(extras.get("poster"));

        // Extract id
        extras = intent.getExtras();
        i0_2.g(extras);
        String id = String.valueOf(extras.get("id"));

        // Brightness initialization
        brightnessIndicator = findViewById(R.id.brightness);
        brightnessSeekBar = findViewById(R.id.brightnessSeekbar);

        // Apply scale factor
        Window windowAttrs = getWindow();
        WindowManager.LayoutParams attrs = windowAttrs.getAttributes();
        // The window takes the saved brightness directly, so AppState.playerBrightness is expected
        // on the window's 0 to 1 scale.
        attrs.screenBrightness = AppState.playerBrightness;
        windowAttrs.setAttributes(attrs);

        // Update brightness UI
        double brightnessPercent = AppState.playerBrightness / 1.0 * 100;
        brightnessIndicator.setProgress((int) brightnessPercent);
        brightnessSeekBar.setProgress((int) brightnessPercent);

        // Initialize filter dropdown
        editTextFilledExposedDropdown = findViewById(R.id.filterList);

        // Add default filter option
        filterOptions.add("All");

        // Listen for brightness seekbar changes
        AppCompatSeekBar seekBar = brightnessSeekBar;
        seekBar.setOnSeekBarChangeListener(new x1.d_2(this, 3));

        goBackButton.setOnClickListener(new TvPlayerClickListener(this, 0));

        // The ratio view and its listener are set only when analytics is present. Any exception in
        // this try is printed and onCreate continues with ratioText unset.
        try {
            analytics = zb.a_2.a();
            Bundle params = new Bundle();
            params.putString("item_id", "player");
            params.putString("item_name", userId);
            // For example, user "u42" watching "News" logs "u42 Played News-TV".
            params.putString("content_type", userId + " Played " + title + "-TV");
            FirebaseAnalytics firebaseAnalytics = analytics;
            if (analytics != null) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                // Initialize ratio text view
                ratioText = findViewById(R.id.ratio);
                ratioText.setText("Normal");
                ratioText.setOnClickListener(new TvPlayerClickListener(this, 1));
            } else {
                i0_2.F("firebaseAnalytics");
                throw null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (hideFavFlag != null) {
            if (i0_2.a(hideFavFlag, "true")) {
                favIconView.setVisibility(View.GONE);
            }
        } else {
            i0_2.F("hideFav");
            throw null;
        }

        if (sourceFlag == null) {
            i0_2.F("flag");
            throw null;
        }
        // The load control, track selector and bandwidth meter are built first because the player
        // builder takes each of them through an s_2 wrapper before a() produces the player.
        if (i0_2.a(sourceFlag, "TV")) {
            l6.l_2 loadControlBuilder = new l6.l_2();
            loadControlBuilder.c();
            loadControlBuilder.b();

            c7.f_2.p(!loadControlBuilder.i);

            loadControlBuilder.f = true;
            m_2 loadControl = loadControlBuilder.a();

            Object defaults = q_2.i;
            y4.a_2 trackSelectionFactory = new y4.a_2();
            // The track selector is kept in playerHelper and also handed to the player builder
            // below.
            playerHelper = new q_2(this, trackSelectionFactory);


            w_2 playerBuilder = new w_2(this);
            q_2 trackSelector = playerHelper;
            i0_2.g(trackSelector);

            c7.f_2.p(!playerBuilder.t);
            playerBuilder.e = new s_2(trackSelector, 0);

            c7.f_2.p(!playerBuilder.t);
            playerBuilder.f = new s_2(loadControl, 2);
            t_2 bandwidthMeter = new t_2();

            c7.f_2.p(!playerBuilder.t);
            playerBuilder.g = new s_2(bandwidthMeter, 1);
            this.exoPlayer = playerBuilder.a();
            TextView seasonView = seasonLabel;
            if (seasonLabel != null) {
                if (title != null) {
                    // A missing title extra shows as "NOW PLAYING: null", since title came through
                    // String.valueOf.
                    seasonView.setText("NOW PLAYING: " + title);
                    PlayerView playerView = this.playerView;
                    if (playerView != null) {
                        j0_2 exoPlayer = this.exoPlayer;
                        if (exoPlayer != null) {
                            playerView.setPlayer(exoPlayer);

                            // Create media source
                            l8.w_2 mediaDataSourceFactory = new l8.w_2();
                            String videoUrl = videoLink;
                            if (videoLink != null) {
                                // The link goes into an HLS source, so it is treated as an HLS
                                // playlist.
                                i1_2 mediaItem = i1_2.b(videoUrl);
                                com.google.android.exoplayer2.source.MediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem.a);
                                j0_2 player = this.exoPlayer;
                                if (player != null) {
                                    player.C0();

                                    // A one-element list, so the player's media is exactly this
                                    // stream.
                                    List list = Collections.singletonList(mediaSource);
                                    player.C0();
                                    player.C0();

                                    // Set the list of media sources
                                    player.t0(list, -1, -9223372036854775807L, true);

                                    j0_2 startPlayer = this.exoPlayer;
                                    if (startPlayer == null) {
                                        i0_2.F("simpleExoplayer");
                                        throw null;
                                    }
                                    // Player ko ready state par set karein
                                    startPlayer.g(true);

                                    // Both conditions must hold for these kind 2 and 3 listeners;
                                    // the static loaders bind other kinds under a different test.
                                    if (i0_2.a(AppState.provider, "ZENTEBEX_NETWORK_USER") && i0_2.a(AppState.sessionKey, "Match")) {
                                        nextEpisodeButton.setOnClickListener(new TvPlayerClickListener(this, 2));

                                        previousEpisodeButton.setOnClickListener(new TvPlayerClickListener(this, 3));
                                    }

                                    j0_2 player1 = this.exoPlayer;
                                    if (player1 != null) {
                                        player1.d();

                                    } else {
                                        i0_2.F("simpleExoplayer");
                                        throw null;
                                    }
                                } else {
                                    i0_2.F("simpleExoplayer");
                                    throw null;
                                }
                            } else {
                                i0_2.F("link");
                                throw null;
                            }
                        } else {
                            i0_2.F("simpleExoplayer");
                            throw null;
                        }
                    } else {
                        i0_2.F("mPlayerView");
                        throw null;
                    }
                } else {
                    i0_2.F("title");
                    throw null;
                }
            } else {
                i0_2.F("seasonText");
                throw null;
            }
        }


        // Cast metadata is titled "Casting" with an empty artist. The poster becomes its image
        // unless the poster extra was absent and read as "null".
        u8.l_2 castMetadata = new u8.l_2(1);
        castMetadata.p("com.google.android.gms.cast.metadata.TITLE", "Casting");
        castMetadata.p("com.google.android.gms.cast.metadata.ALBUM_ARTIST", "");

        if (!i0_2.a(posterUrl, "null")) {
            String posterUrl = this.posterUrl;
            if (posterUrl != null) {
                Uri posterUri = Uri.parse(posterUrl);
                f9.a_2 webImage = new f9.a_2(posterUri, 0, 0);
                castMetadata.G.add(webImage);
            } else {
                i0_2.F("poster");
                throw null;
            }
        }

        // Only a value equal to "1" marks the channel as favourite and any other non-null value
        // clears it. With no extra, the icon keeps its layout image and isFavourite stays false.
        if (isFavObj != null) {
            if (i0_2.a(isFavObj, "1")) {
                isFavourite = true;
                favIconView.setImageResource(R.drawable.ic_fav_red);
            } else {
                isFavourite = false;
                favIconView.setImageResource(R.drawable.ic_favourite);
            }
        }

        // Bound for every flag, so these controls respond even when no player was built.
        episodesText.setOnClickListener(new TvPlayerClickListener(this, 4));

        closeTvButton.setOnClickListener(new TvPlayerClickListener(this, 5));

        favIconView.setOnClickListener(new TvPlayerClickListener(this, 6));
    }

    /**
     * Cast teardown runs only while isCastActive is true, and then mCastContext must be set or the
     * method throws before the player and super.onDestroy are reached. The session manager's k is
     * cleared before e0 is called on it, and the player, when present, gets p0 before the
     * inherited teardown.
     */
    @Override
    public final void onDestroy() {
        if (isCastActive) {
            b_2.d(this).c().b(true);
            b_2 currentCastContext = mCastContext;
            if (currentCastContext == null) {
                i0_2.F("mCastContext");
                throw null;
            }
            currentCastContext.c().b(true);
            e_2 sessionManager = castSessionManager;
            if (sessionManager != null) {
                sessionManager.k = null;
            }

            if (sessionManager != null) {
                sessionManager.e0();
            }

            isCastActive = false;
        }

        if (exoPlayer != null) {
            exoPlayer.p0();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing only clears play-when-ready. The player is released by back navigation and in
        // onDestroy.
        super.onPause();
        j0_2 player = this.exoPlayer;
        if (player == null) {
            return;
        }

        player.g(false);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        j0_2 player = this.exoPlayer;
        if (player == null) {
            return;
        }

        player.g(true);
    }

    /**
     * Every step sits in one try. For flags other than "TV" there is no player, so the block stops
     * at the player check and neither the session request nor the bar hiding happens.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            setRequestedOrientation(6);
            j0_2 player = exoPlayer;
            if (exoPlayer == null) {
                i0_2.F("simpleExoplayer");
                throw null;
            }

            player.g(true);
            isCastActive = false;

            String link = videoLink;
            if (link != null) {
                // Runs on every resume, so returning to the screen requests a new session id for
                // the same link.
                fetchSessionId(link);
                // API 30 and later hide the status and navigation bars through the insets
                // controller; older versions use the decor-view flags instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    b3.f_2.r(getWindow());
                    WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        b3.f_2.t(insetsController);
                    }
                } else {
                    View decorView = getWindow().getDecorView();
                    decorView.setSystemUiVisibility(5894);
                }
            } else {
                i0_2.F("link");
                throw null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Gives the static helper access to the inherited back handling.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
