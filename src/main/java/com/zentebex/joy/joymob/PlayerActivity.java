/*
 * Runs a full-screen video player for one title described by the launching intent's extras, and
 * reports how far the user got when they leave. onCreate reads the extras into fields, resolves
 * the user id, builds the player, shows live, movie or episode controls and, for episodic content,
 * asks the server for the episode list. Reply handlers and click listeners in other classes reach
 * the shared fields through the static bridge methods. onBackPressed turns the player readings
 * into an add, update or remove request for the user's last-watched entry, and skips this for the
 * "TV" flag. Methods that read the player, flag or title throw when that field is still null, so
 * onCreate has to run first.
 */
package com.zentebex.joy.joymob;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiServiceFactory;
import api.AppState;
import api.EpisodeAdapter;
import api.MobileApiService;

import c7.f_2;

import app.callbacks.ApiResponseHandler;
import app.callbacks.ActionClickListener2;
import app.callbacks.ContinueWidgetProvider;
import app.callbacks.EncryptLinksRequest;
import app.callbacks.PlayerCastCallback;
import app.callbacks.PlayerControlListener;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.q0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import controls.BrightnessSeekListener;

import app.database.UserSession;

import dh.p_2;

import e2.v;

import network.ErrorHandler;

import g.l_2;

import java.util.ArrayList;

import kc.i0_2;

import l6.d2_2;
import l6.g1_2;
import l6.h1_2;
import l6.i1_2;
import l6.j0_2;
import l6.w_2;
import l6.x_2;

import listeners.ChannelAdapter;

import mh.z_2;

import q6.e_2;

import results.ResultCallback;

import v8.b_2;

/**
 * Registers as a shared-preference change listener; onSharedPreferenceChanged only rewrites
 * seasonText.
 */
public final class PlayerActivity extends l_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** Read (and discarded) by ErrorHandler's kinds for this screen. */
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Its d(context) value is the first choice for userId in onCreate and the userid sent with
     * add_to_lastwatched; onCreate also creates fresh d_2(4) instances for the same reads.
     */
    public final d_2 sessionHelper = new d_2(4);
    /**
     * episodes and seasons are handed out only through getEpisodes and getSeasons; nothing in this
     * class adds to them.
     */
    public final ArrayList episodes = new ArrayList<>();
    public final ArrayList seasons = new ArrayList<>();
    /**
     * items is exposed as getItems, getEpisodeLinks and playlistUrls, and mediaItems as
     * getMediaItems and getAllEpisodeLinks, so each name reaches one shared list.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList mediaItems = new ArrayList<>();
    // The episode links queued after the playing one (the link reply, ChannelAdapter kind 11).
    public final ArrayList playlistUrls = items;
    /**
     * Raw "last_watched" extra. The text "null", which is also what a missing extra becomes, means
     * no saved entry; any other value is parsed as a long and passed to V in onCreate, and it
     * decides add versus update in onBackPressed.
     */
    public String lastWatched;
    public String videoLink;
    /**
     * The "flag" extra; "TV" switches to the live layout and makes onBackPressed skip both the
     * widget refresh and the progress report.
     */
    public String flag;
    /**
     * Set in onCreate from the "isFav" extra; only the value "1" makes it true.
     */
    public boolean isFavourite;
    /**
     * Created once in onCreate; onBackPressed, onPause and onRestart read it and throw if it is
     * still null.
     */
    public j0_2 simpleExoplayer;
    public PlayerView playerView;
    public LinearLayout episodesLayout;
    public AppCompatImageView closeEpisodesButton;
    public RecyclerView episodesList;
    public TextView nextEpisodeText;
    public TextView previousEpisodeText;
    public TextView seriesEpisodeText;
    public TextView seasonText;
    public AppCompatImageView favIcon;
    public TextView captionsButton;
    public LinearProgressIndicator brightnessIndicator;
    public AppCompatSeekBar brightnessSeekBar;
    public TextView ratioText;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the "id" extra, the same value sent as cid in the last-watched requests; loadEpisodes
     * sends it as CID.
     */
    public String seasonId;
    /**
     * Subtitle address text; a missing extra becomes "null" and is still parsed into a Uri.
     */
    public String subtitles;
    /**
     * The "episodeID" extra, replaced with "0" when it reads "null"; every last-watched request
     * sends it as episode_id.
     */
    public String episodeId;
    public String poster;
    public String title;
    /**
     * Fallback episode number for the report, used when the subtype is not "episode", when
     * hasEpisodeOverride is true, or when the EP extra is missing; setCurrentEpisode and
     * setEpisodeNumber both change it.
     */
    public String currentEpisode = "0";
    public boolean hasEpisodeOverride;
    public ImageView goBackButton;
    /**
     * Only onDestroy reads this; when it is true, castContext must already be set or onDestroy
     * throws.
     */
    public boolean castEnabled;
    public b_2 castContext;
    /**
     * Placeholder until onCreate resolves it; updateFavourite overwrites it again with the
     * database username before each link request.
     */
    public String userId = "userID";
    /**
     * When present, onDestroy clears its k field and then calls e0 on it.
     */
    public e_2 playbackController;
    /**
     * The getRemoteSession/setRemoteSession and getEpisodesAdapter/setEpisodesAdapter pairs all
     * read and replace this one field.
     */
    public EpisodeAdapter remoteSession;
    /**
     * Sent as CITY by loadEpisodes, so onCreate resolves it before it calls loadEpisodes.
     */
    public String userCity = "userCity";
    public boolean autoPlay = true;

    /**
     * Lets an outside listener close the screen through the parent's back handling, skipping the
     * widget refresh and last-watched report in this class's onBackPressed.
     */
    public static void callSuperOnBackPressed(PlayerActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Static entry to updateFavourite for outside callbacks; the arguments keep their order.
     */
    public static final void callUpdateFavourite(PlayerActivity activity, String contentId, String actionState) {
        activity.updateFavourite(contentId, actionState);
    }

    /**
     * Static accessors so callbacks elsewhere read and write fields through one path; several
     * pairs below reach the same field under different names.
     */
    public static final EpisodeAdapter getRemoteSession(PlayerActivity activity) {
        return activity.remoteSession;
    }

    public static final RecyclerView getEpisodesList(PlayerActivity activity) {
        return activity.episodesList;
    }

    public static final String getLastWatched(PlayerActivity activity) {
        return activity.lastWatched;
    }

    public static final String getVideoLink(PlayerActivity activity) {
        return activity.videoLink;
    }

    public static final PlayerView getPlayerView(PlayerActivity activity) {
        return activity.playerView;
    }

    public static final ArrayList getItems(PlayerActivity activity) {
        return activity.items;
    }

    public static final TextView getSeasonText(PlayerActivity activity) {
        return activity.seasonText;
    }

    /**
     * Returns the player under the wider x_2 type; this compiles only because j0_2 is assignable
     * to x_2.
     */
    public static final x_2 getPlayer(PlayerActivity activity) {
        return activity.simpleExoplayer;
    }

    public static final ArrayList getMediaItems(PlayerActivity activity) {
        return activity.mediaItems;
    }

    public static final String getContentTitle(PlayerActivity activity) {
        return activity.title;
    }

    /**
     * Changes the episode number that onBackPressed reports whenever the EP extra is not used.
     */
    public static final void setCurrentEpisode(PlayerActivity activity, String episode) {
        activity.currentEpisode = episode;
    }

    public static final void setEpisodeId(PlayerActivity activity, String episodeId) {
        activity.episodeId = episodeId;
    }

    public static final void setRemoteSession(PlayerActivity activity, EpisodeAdapter adapter) {
        activity.remoteSession = adapter;
    }

    public static final void setVideoLink(PlayerActivity activity, String link) {
        activity.videoLink = link;
    }

    // The same bridges under the names the episodes reply (ApiResponseHandler kind 5) uses.
    public static final ArrayList getEpisodeLinks(PlayerActivity activity) {
        return activity.items;
    }

    /**
     * Same list object as getMediaItems returns.
     */
    public static final ArrayList getAllEpisodeLinks(PlayerActivity activity) {
        return activity.mediaItems;
    }

    public static final EpisodeAdapter getEpisodesAdapter(PlayerActivity activity) {
        return activity.remoteSession;
    }

    public static final void setEpisodesAdapter(PlayerActivity activity, EpisodeAdapter adapter) {
        activity.remoteSession = adapter;
    }

    public static final String getLink(PlayerActivity activity) {
        return activity.videoLink;
    }

    public static final void setLink(PlayerActivity activity, String link) {
        activity.videoLink = link;
    }

    public static final String getSeriesTitle(PlayerActivity activity) {
        return activity.title;
    }

    public static final x_2 getSimpleExoplayer(PlayerActivity activity) {
        return activity.simpleExoplayer;
    }

    /**
     * Writes the same field as setCurrentEpisode.
     */
    public static final void setEpisodeNumber(PlayerActivity activity, String episode) {
        activity.currentEpisode = episode;
    }

    /** Resolves the link (signed for the user) and plays it from the given position. */
    public static final void updateLastWatched(PlayerActivity activity, String link, String position) {
        // The link becomes updateFavourite's content id and the position its action state, so
        // ChannelAdapter kind 11 receives the position text unchanged.
        activity.updateFavourite(link, position);
    }

    /**
     * Queues an EncryptLinksRequest built from contentId; the reply goes to ChannelAdapter kind 11
     * with actionState and contentId, failures to ErrorHandler kind 11.
     */
    public final void updateFavourite(String contentId, String actionState) {
        // Opens the dbUser database and reads the username into userId before the request is
        // queued, so the reply handler sees the database value rather than the one onCreate
        // resolved.
        v dbRequest = d5.l_2.f(this, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");
        dbRequest.j = true;
        com.zentebex.joy.joymob.localDB.UserDB database = (com.zentebex.joy.joymob.localDB.UserDB) dbRequest.b();
        userId = database.userDao().getUsername();

        // The request joins the queue returned by t5.b_2.d(this); its outcome is handled only by
        // the adapter and error handler passed in.
        u3.l_2 requestQueue = t5.b_2.d(this);
        ChannelAdapter requestAdapter = new ChannelAdapter(this, actionState, contentId, 11);
        ErrorHandler errorHandler = new ErrorHandler(11);
        requestQueue.a(new EncryptLinksRequest(contentId, this, requestAdapter, errorHandler, 0));
    }

    /**
     * Posts getEpisodesAPI with the city, seasonId as CID, the user id and AppState.userType. The
     * reply goes to ApiResponseHandler kind 5 together with a new empty list, so each call starts
     * from an empty list rather than reusing the episodes field.
     */
    public final void loadEpisodes() {
        ArrayList episodeList = new ArrayList<>();

        MobileApiService apiService = (MobileApiService) ApiServiceFactory.getService();
        mh.x_2 requestBuilder = new mh.x_2();
        requestBuilder.c(z_2.g);
        requestBuilder.a("function", "getEpisodesAPI");
        requestBuilder.a("CITY", userCity);

        String seasonIdString = this.seasonId;
        // seasonId is null only before onCreate assigns it; after that it holds at least the text
        // "null".
        if (seasonIdString == null) {
            i0_2.F("SeasonID");
            throw null;
        }

        requestBuilder.a("CID", seasonIdString);
        requestBuilder.a("userid", userId);
        requestBuilder.a("userType", AppState.userType);

        apiService.getEpisodes(requestBuilder.b()).M(new ApiResponseHandler(this, episodeList, 5));
    }

    public final ArrayList getSeasons() {
        return seasons;
    }

    public final ArrayList getEpisodes() {
        return episodes;
    }

    /**
     * Sends the stored username, token and session id to checkSession and hands the reply to
     * PlayerCastCallback kind 1. getToken() and getSessionId() are converted with toString(), so a
     * null from either throws NullPointerException before the call. Runs from onCreate and on
     * every onResume.
     */
    public final void refreshUserSession() {
        v dbRequest = d5.l_2.f(this, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");
        dbRequest.j = true;
        com.zentebex.joy.joymob.localDB.UserDB database = (com.zentebex.joy.joymob.localDB.UserDB) dbRequest.b();
        UserSession userSession = database.userDao();

        MobileApiService apiService = (MobileApiService) ApiServiceFactory.getService();
        mh.x_2 requestBuilder = new mh.x_2();
        requestBuilder.c(z_2.g);
        requestBuilder.a("username", userSession.getUsername());
        requestBuilder.a("token", userSession.getToken().toString());
        requestBuilder.a("sessionid", userSession.getSessionId().toString());

        apiService.checkSession(requestBuilder.b()).M(new PlayerCastCallback(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Set before any player call that could throw.
        AppState.playerClosed = true;
        // Three player calls run ahead of every other step for every flag value; the O() readings
        // used for the report below come after them.
        j0_2 player = this.simpleExoplayer;
        if (player == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        player.O();

        j0_2 player2 = this.simpleExoplayer;
        if (player2 == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        player2.p0();

        j0_2 player3 = this.simpleExoplayer;
        if (player3 == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        player3.w0();

        String flagValue = this.flag;
        if (flagValue == null) {
            i0_2.F("flag");
            throw null;
        }

        // For the "TV" flag nothing is sent: the method only logs and falls through to the final
        // super.onBackPressed().
        if (i0_2.a(flagValue, "TV")) {
            Log.d("TV", "TV");
        } else {
            // Refreshes every placed ContinueWidgetProvider widget; when none are placed the array
            // is empty and the update is skipped.
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            ComponentName component = new ComponentName(this, ContinueWidgetProvider.class);
            int[] widgetIds = widgetManager.getAppWidgetIds(component);
            if (widgetIds.length > 0) {
                new ContinueWidgetProvider().onUpdate(this, widgetManager, widgetIds);
            }

            j0_2 player4 = this.simpleExoplayer;
            if (player4 == null) {
                i0_2.F("simpleExoplayer");
                throw null;
            }
            // Both readings are divided by 1000 with integer division before subtracting. Example:
            // F() of 3,600,000 and O() of 3,490,500 give 3600 - 3490 = 110, which is at most 120,
            // so the entry is removed.
            long totalSeconds = player4.F() / 1000;

            j0_2 player5 = this.simpleExoplayer;
            if (player5 == null) {
                i0_2.F("simpleExoplayer");
                throw null;
            }
            long currentSeconds = player5.O() / 1000;

            // A gap of 120 or less after division wins over the lastWatched checks below, whatever
            // lastWatched holds.
            if (totalSeconds - currentSeconds <= 120.0) {
                MobileApiService apiService = (MobileApiService) ApiServiceFactory.getService();
                mh.x_2 requestBuilder = new mh.x_2();
                requestBuilder.c(z_2.g);
                requestBuilder.a("function", "remove_lastwatched");

                // cid comes from the "id" extra, the same value onCreate stored in seasonId.
                BaseBundle extrasBundle = getIntent().getExtras();
                i0_2.g(extrasBundle);
                Object cidExtra = extrasBundle.get("id");
                requestBuilder.a("cid", String.valueOf(cidExtra));
                requestBuilder.a("userid", userId);

                String episodeIdString = this.episodeId;
                if (episodeIdString == null) {
                    i0_2.F("episode");
                    throw null;
                }
                requestBuilder.a("episode_id", episodeIdString);

                apiService.updateLastWatched(requestBuilder.b()).M(new ResultCallback(2));
            } else {
                // lastWatched "null" means no saved entry exists, so a long enough session adds
                // one; any other value updates the existing one.
                String watchStatus = this.lastWatched;
                if (watchStatus == null) {
                    i0_2.F("lastWatched");
                    throw null;
                }

                String updateFunction;

                if (i0_2.a(watchStatus, "null")) {
                    j0_2 player5b = this.simpleExoplayer;
                    if (player5b == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    // First viewing that is short: O() of 120000 or less, for example 90000, sends
                    // nothing and leaves at once.
                    if (player5b.O() <= 120000L) {
                        super.onBackPressed();
                        return;
                    }
                    updateFunction = "add_to_lastwatched";
                } else {
                    j0_2 player5c = this.simpleExoplayer;
                    if (player5c == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    // Short session on a title with a saved entry: the entry is removed with
                    // ResultCallback 3 instead of updated, then the method leaves.
                    if (player5c.O() <= 120000L) {
                        MobileApiService apiService = (MobileApiService) ApiServiceFactory.getService();
                        mh.x_2 requestBuilder = new mh.x_2();
                        requestBuilder.c(z_2.g);
                        requestBuilder.a("function", "remove_lastwatched");

                        BaseBundle extrasBundle = getIntent().getExtras();
                        i0_2.g(extrasBundle);
                        Object cidExtra = extrasBundle.get("id");
                        requestBuilder.a("cid", String.valueOf(cidExtra));
                        requestBuilder.a("userid", userId);

                        String episodeIdString = this.episodeId;
                        if (episodeIdString == null) {
                            i0_2.F("episode");
                            throw null;
                        }
                        requestBuilder.a("episode_id", episodeIdString);

                        apiService.updateLastWatched(requestBuilder.b()).M(new ResultCallback(3));
                        super.onBackPressed();
                        return;
                    }
                    updateFunction = "update_lastwatched";
                }

                j0_2 player6 = this.simpleExoplayer;
                if (player6 == null) {
                    i0_2.F("simpleExoplayer");
                    throw null;
                }
                // AppState.lastPosition takes the reading only on the add and update paths.
                AppState.lastPosition = player6.O();

                String seasonNumber;
                // Movies report season "0"; every other subtype reports the "seasonNum" extra as
                // text, which is "null" when it is missing.
                BaseBundle extrasBundle = getIntent().getExtras();
                i0_2.g(extrasBundle);
                if (i0_2.a(extrasBundle.get("subtype"), "movie")) {
                    seasonNumber = "0";
                } else {
                    BaseBundle localExtras = getIntent().getExtras();
                    i0_2.g(localExtras);
                    seasonNumber = String.valueOf(localExtras.get("seasonNum"));
                }

                BaseBundle localExtras = getIntent().getExtras();
                i0_2.g(localExtras);
                Object subtypeValue = localExtras.get("subtype");

                String episodeNumber;
                // The EP extra is used only for subtype "episode" with hasEpisodeOverride false;
                // otherwise currentEpisode, which the setters may have changed during playback.
                if (i0_2.a(subtypeValue, "episode") && !hasEpisodeOverride) {
                    BaseBundle localExtras2 = getIntent().getExtras();
                    i0_2.g(localExtras2);
                    episodeNumber = String.valueOf(localExtras2.get("EP"));
                } else {
                    episodeNumber = currentEpisode;
                }

                // A missing EP extra becomes the text "null" through String.valueOf, so this check
                // sends currentEpisode instead; with the default that is "0".
                String nullableEpisode = episodeNumber;
                if (episodeNumber == null || episodeNumber.equals("null")) {
                    nullableEpisode = currentEpisode;
                }

                Log.d("String", seasonNumber);

                BaseBundle extrasBundle2 = getIntent().getExtras();
                i0_2.g(extrasBundle2);
                Object contentTypeValue = extrasBundle2.get("subtype");
                Log.d("String", String.valueOf(contentTypeValue));
                Log.d("id", nullableEpisode);

                MobileApiService apiService = (MobileApiService) ApiServiceFactory.getService();
                mh.x_2 requestBuilder;

                // The two request shapes differ only in the userid source and the content_subtype
                // field: add takes the user id from sessionHelper and sends the subtype, update
                // uses the userId field and omits it.
                if (i0_2.a(updateFunction, "add_to_lastwatched")) {
                    requestBuilder = new mh.x_2();
                    requestBuilder.c(z_2.g);
                    requestBuilder.a("function", updateFunction);

                    BaseBundle cidBundle = getIntent().getExtras();
                    i0_2.g(cidBundle);
                    requestBuilder.a("cid", String.valueOf(cidBundle.get("id")));

                    Context appContext = getApplicationContext();
                    i0_2.i("getApplicationContext(...)", appContext);
                    String userIdValue = String.valueOf(sessionHelper.d(appContext));
                    requestBuilder.a("userid", userIdValue);

                    requestBuilder.a("platform", "STREAMTV_ANDROID");

                    BaseBundle contentTypeBundle = getIntent().getExtras();
                    i0_2.g(contentTypeBundle);
                    String contentSubtypeKey = "content_subtype";
                    requestBuilder.a(contentSubtypeKey, String.valueOf(contentTypeBundle.get("subtype")));

                    String episodeString = this.episodeId;
                    if (episodeString == null) {
                        i0_2.F("episode");
                        throw null;
                    }
                    requestBuilder.a("episode_id", episodeString);
                    requestBuilder.a("episode", nullableEpisode);
                    requestBuilder.a("season_no", seasonNumber);

                    j0_2 player7 = this.simpleExoplayer;
                    if (player7 == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    // watched_duration and total_duration are sent as the raw O() and F() values,
                    // not the divided ones used for the end check.
                    requestBuilder.a("watched_duration", String.valueOf(player7.O()));

                    j0_2 player8 = this.simpleExoplayer;
                    if (player8 == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    requestBuilder.a("total_duration", String.valueOf(player8.F()));
                } else {
                    requestBuilder = new mh.x_2();
                    requestBuilder.c(z_2.g);
                    requestBuilder.a("function", updateFunction);

                    BaseBundle cidBundle = getIntent().getExtras();
                    i0_2.g(cidBundle);
                    requestBuilder.a("cid", String.valueOf(cidBundle.get("id")));
                    requestBuilder.a("userid", userId);
                    requestBuilder.a("platform", "STREAMTV_ANDROID");

                    String episodeString = this.episodeId;
                    if (episodeString == null) {
                        i0_2.F("episode");
                        throw null;
                    }
                    requestBuilder.a("episode_id", episodeString);
                    requestBuilder.a("episode", nullableEpisode);
                    requestBuilder.a("season_no", seasonNumber);

                    j0_2 player7 = this.simpleExoplayer;
                    if (player7 == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    requestBuilder.a("watched_duration", String.valueOf(player7.O()));

                    j0_2 player8 = this.simpleExoplayer;
                    if (player8 == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    requestBuilder.a("total_duration", String.valueOf(player8.F()));
                }

                // Add and update share ResultCallback 1; removal uses 2 near the end and 3 for a
                // short session.
                apiService.updateLastWatched(requestBuilder.b()).M(new ResultCallback(1));
            }
        }

        // Reached by the TV path, the near-end removal and the add or update paths; the two early
        // returns above call the parent themselves, so it runs once on every path.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setup order matters: extras are read before loadEpisodes and the resume block use them,
        // and the player is built before anything reads simpleExoplayer.
        super.onCreate(savedInstanceState);

        boolean settingsApplied = AppState.settingsApplied;
        // Settings are applied before setContentView inflates the layout.
        AppState.applySettings(this);

        setContentView(R.layout.activity_player);

        this.playerView = (PlayerView) findViewById(R.id.mplayerView);

        // Runs before the user id is resolved below; it reads the database itself, so it does not
        // depend on userId.
        refreshUserSession();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The value goes to dc.c_2.a().c only when it is non-null, while d(...) receives its text
        // form both here and again below, which is "null" for a null value.
        d_2 sessionHelperInstance = this.sessionHelper;
        String sessionId = sessionHelperInstance.d(this);

        if (sessionId != null) {
            dc.c_2.a().c(sessionId);
        }

        dc.c_2.a().d(String.valueOf(sessionHelperInstance.d(this)));

        b_2.d(this).c().b(true);

        String resolvedUserId;
        // userCity and userId come from fresh d_2(4) helpers when d(this) gives text other than
        // "null", "" or " "; otherwise both are read from the dbUser database. Example: d(this)
        // returning null becomes "null" and takes the database path.
        if (!String.valueOf(new d_2(4).d(this)).equals(null) && !String.valueOf(new d_2(4).d(this)).equals("null")
                && !String.valueOf(new d_2(4).d(this)).equals("") && !String.valueOf(new d_2(4).d(this)).equals(" ")) {
            userCity = String.valueOf(new d_2(4).e(this));
            resolvedUserId = String.valueOf(new d_2(4).d(this));
        } else {
            Context localAppContext = getApplicationContext();
            i0_2.i("getApplicationContext(...)", localAppContext);

            v dbRequest = d5.l_2.f(localAppContext, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");
            dbRequest.j = true;
            com.zentebex.joy.joymob.localDB.UserDB db = (com.zentebex.joy.joymob.localDB.UserDB) dbRequest.b();
            UserSession session = db.userDao();

            userCity = session.getCity();
            resolvedUserId = session.getUsername();
        }
        userId = resolvedUserId;

        getSharedPreferences("Now_playing", Context.MODE_PRIVATE);

        dc.c_2.a().d(String.valueOf(sessionHelperInstance.d(this)));

        this.favIcon = (AppCompatImageView) findViewById(R.id.favIcon);
        this.episodesList = (RecyclerView) findViewById(R.id.episodesList);

        TextInputLayout seasonNumberLayout = (TextInputLayout) findViewById(R.id.textInputSeasons);

        this.seriesEpisodeText = (TextView) findViewById(R.id.series_episode);
        this.seasonText = (TextView) findViewById(R.id.seasonText);
        this.nextEpisodeText = (TextView) findViewById(R.id.exo_next);
        ImageView rewindButton = (ImageView) findViewById(R.id.exo_ffwd);
        FrameLayout playerFrame = (FrameLayout) findViewById(R.id.playerFrameLayout);
        this.previousEpisodeText = (TextView) findViewById(R.id.exo_prev);
        this.captionsButton = (TextView) findViewById(R.id.captions);
        this.episodesLayout = (LinearLayout) findViewById(R.id.episodesLayout);
        this.closeEpisodesButton = (AppCompatImageView) findViewById(R.id.closeEpisodesLayout);
        this.goBackButton = (ImageView) findViewById(R.id.goBack);

        // Each extra is read with String.valueOf, so a missing key becomes the text "null" rather
        // than null; the later checks compare against that text.
        BaseBundle linkObj = getIntent().getExtras();
        i0_2.g(linkObj);
        String linkString = String.valueOf(linkObj.get("link"));
        this.videoLink = linkString;

        Log.d("LINK", linkString);

        BaseBundle titleObj = getIntent().getExtras();
        i0_2.g(titleObj);
        this.title = String.valueOf(titleObj.get("title"));

        BaseBundle channelIdObj = getIntent().getExtras();
        i0_2.g(channelIdObj);
        // channelId and the isFav value stay raw objects: channelId goes to the favourite click
        // listener and isFav is only checked against "1".
        Object channelId = channelIdObj.get("ChannelID");

        BaseBundle flagObj = getIntent().getExtras();
        i0_2.g(flagObj);
        this.flag = String.valueOf(flagObj.get("flag"));

        BaseBundle isFavObj = getIntent().getExtras();
        i0_2.g(isFavObj);
        Object favouriteFlag = isFavObj.get("isFav");

        BaseBundle lastWatchedObj = getIntent().getExtras();
        i0_2.g(lastWatchedObj);
        this.lastWatched = String.valueOf(lastWatchedObj.get("last_watched"));

        BaseBundle episodeIdObj2 = getIntent().getExtras();
        i0_2.g(episodeIdObj2);
        this.episodeId = String.valueOf(episodeIdObj2.get("episodeID"));

        BaseBundle posterObj = getIntent().getExtras();
        i0_2.g(posterObj);
        this.poster = String.valueOf(posterObj.get("poster"));

        BaseBundle idObj = getIntent().getExtras();
        i0_2.g(idObj);
        // seasonId takes the "id" extra, so loadEpisodes sends the content id as CID.
        this.seasonId = String.valueOf(idObj.get("id"));

        BaseBundle subtitlesObj = getIntent().getExtras();
        i0_2.g(subtitlesObj);
        this.subtitles = String.valueOf(subtitlesObj.get("subtitles"));

        this.brightnessIndicator = (LinearProgressIndicator) findViewById(R.id.brightness);
        this.brightnessSeekBar = (AppCompatSeekBar) findViewById(R.id.brightnessSeekbar);
        this.ratioText = (TextView) findViewById(R.id.ratio);

        // The window starts at AppState.brightness, and the indicator and seek bar show it as a
        // whole percent: 0.6f becomes about 60.0000002 after the double multiply and is truncated
        // to 60 by the int cast.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = AppState.brightness;
        getWindow().setAttributes(layoutParams);

        double brightnessPercent = AppState.brightness / 1.0 * 100;
        LinearProgressIndicator brightnessIndicatorView = this.brightnessIndicator;
        if (brightnessIndicatorView == null) {
            i0_2.F("brightness");
            throw null;
        }
        int brightnessProgressValue = (int) brightnessPercent;
        brightnessIndicatorView.setProgress(brightnessProgressValue);

        ProgressBar brightnessSeekBarView = this.brightnessSeekBar;
        if (brightnessSeekBarView == null) {
            i0_2.F("brightnessSeekbar");
            throw null;
        }
        brightnessSeekBarView.setProgress(brightnessProgressValue);

        SeekBar brightnessSeekBarInstance = this.brightnessSeekBar;
        if (brightnessSeekBarInstance == null) {
            i0_2.F("brightnessSeekbar");
            throw null;
        }
        // Seek bar changes go to BrightnessSeekListener kind 1 with this activity.
        brightnessSeekBarInstance.setOnSeekBarChangeListener(new BrightnessSeekListener(this, 1));

        dc.c_2.a().b();
        View goBackViewInstance = this.goBackButton;
        if (goBackViewInstance == null) {
            i0_2.F("goBack");
            throw null;
        }
        // The back arrow is handled by PlayerControlListener kind 0.
        goBackViewInstance.setOnClickListener(new PlayerControlListener(this, 0));

        eh.e_2 defaultDispatcher = yg.j0_2.a;
        com.bumptech.glide.e_2.a(p_2.a);

        // Analytics does not block playback: an exception thrown anywhere in this block, including
        // the null checks, is printed and setup continues without the event.
        try {
            this.firebaseAnalytics = zb.a_2.a();

            Bundle eventParams = new Bundle();
            eventParams.putString("item_id", "player");
            eventParams.putString("item_name", userId);

            // The content_type value reads "<userId> Played <title> - <subtype>", for example "u1
            // Played Show - movie".
            StringBuilder eventBuilder = new StringBuilder();
            eventBuilder.append(userId);
            eventBuilder.append(" Played ");
            String appState = this.title;
            if (appState == null) {
                i0_2.F("title");
                throw null;
            }
            eventBuilder.append(appState);
            eventBuilder.append(" - ");

            BaseBundle subtypeObj2 = getIntent().getExtras();
            i0_2.g(subtypeObj2);
            eventBuilder.append(subtypeObj2.get("subtype"));

            eventParams.putString("content_type", eventBuilder.toString());

            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics == null) {
                i0_2.F("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // o and n are both set to 10000 before a() builds the instance; this is the only place
        // simpleExoplayer is created.
        w_2 playerBuilder = new w_2(this);
        f_2.p(!playerBuilder.t);
        playerBuilder.o = 10000L;
        f_2.p(!playerBuilder.t);
        playerBuilder.n = 10000L;

        j0_2 player = playerBuilder.a();
        this.simpleExoplayer = player;

        PlayerView playViewInstance = this.playerView;
        if (playViewInstance == null) {
            i0_2.F("mPlayerView");
            throw null;
        }

        // The player is attached to the view before g(true) and b(), and before any a0 call loads
        // a media item.
        playViewInstance.setPlayer(player);

        j0_2 localPlayer = this.simpleExoplayer;
        if (localPlayer == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        localPlayer.g(true);

        j0_2 localPlayer2 = this.simpleExoplayer;
        if (localPlayer2 == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        localPlayer2.b();

        // An episodeID extra of "null" becomes "0", which every last-watched request then sends as
        // episode_id; any other value is read again from the extra unchanged.
        String episodeIdValue = this.episodeId;
        if (episodeIdValue == null) {
            i0_2.F("episode");
            throw null;
        }

        if (i0_2.a(episodeIdValue, "null")) {
            episodeIdValue = "0";
        } else {
            BaseBundle episodeIdObj3 = getIntent().getExtras();
            i0_2.g(episodeIdObj3);
            episodeIdValue = String.valueOf(episodeIdObj3.get("episodeID"));
        }
        this.episodeId = episodeIdValue;

        BaseBundle subtypeObj3 = getIntent().getExtras();
        i0_2.g(subtypeObj3);
        String subtype = String.valueOf(subtypeObj3.get("subtype"));

        // Episodic content loads the episode list, shows next/previous and builds a "Title -
        // <prefs title>- S<seasonNum>E<EP>" label.
        if (i0_2.a(subtype, "episode") || i0_2.a(subtype, "series")) {
            // Runs after seasonId, userId and userCity are set above, since loadEpisodes sends all
            // three.
            loadEpisodes();
            this.captionsButton.setVisibility(View.GONE);
            this.seriesEpisodeText.setVisibility(View.VISIBLE);
            this.nextEpisodeText.setVisibility(View.VISIBLE);
            this.previousEpisodeText.setVisibility(View.VISIBLE);
            this.seasonText.setVisibility(View.VISIBLE);

            StringBuilder nowPlayingBuilder = new StringBuilder();
            String seriesTitle = this.title;
            if (seriesTitle == null) {
                i0_2.F("title");
                throw null;
            }
            nowPlayingBuilder.append(seriesTitle);
            nowPlayingBuilder.append(" - ");
            // The middle part is the "title" key of the Now_playing preferences, default " ".
            // Example: title "Show", stored "Pilot", seasonNum 1 and EP 3 give "Show - Pilot-
            // S1E3".
            SharedPreferences nowPlayingPreferences = getSharedPreferences("Now_playing", Context.MODE_PRIVATE);
            i0_2.g(nowPlayingPreferences);
            nowPlayingBuilder.append(nowPlayingPreferences.getString("title", " "));
            nowPlayingBuilder.append("- S");
            BaseBundle seasonNumObj = getIntent().getExtras();
            i0_2.g(seasonNumObj);
            nowPlayingBuilder.append(seasonNumObj.get("seasonNum"));
            nowPlayingBuilder.append('E');
            BaseBundle epObj = getIntent().getExtras();
            i0_2.g(epObj);
            nowPlayingBuilder.append(epObj.get("EP"));

            this.seasonText.setText(nowPlayingBuilder.toString());
        } else {
            // Non-episodic content with the startOver extra still loads episodes and shows the
            // episode controls, but seasonText keeps the text it already has; a missing startOver
            // key reads as false.
            BaseBundle startOverObj = getIntent().getExtras();
            i0_2.g(startOverObj);
            if (startOverObj.getBoolean("startOver")) {
                this.captionsButton.setVisibility(View.GONE);
                loadEpisodes();
                this.seriesEpisodeText.setVisibility(View.VISIBLE);
                this.nextEpisodeText.setVisibility(View.VISIBLE);
                this.previousEpisodeText.setVisibility(View.VISIBLE);
                this.seasonText.setVisibility(View.VISIBLE);
            } else {
                // Plain content hides the episode controls and shows "NOW PLAYING: <title>".
                this.seriesEpisodeText.setVisibility(View.GONE);
                this.nextEpisodeText.setVisibility(View.GONE);
                this.nextEpisodeText.setText("");
                this.previousEpisodeText.setText("");
                this.previousEpisodeText.setVisibility(View.GONE);
                this.seasonText.setVisibility(View.VISIBLE);

                StringBuilder seasonTextBuilder = new StringBuilder("NOW PLAYING: ");
                String appStateTitle = this.title;
                if (appStateTitle == null) {
                    i0_2.F("title");
                    throw null;
                }
                seasonTextBuilder.append(appStateTitle);
                this.seasonText.setText(seasonTextBuilder.toString());
            }
        }

        // Episode picker, ratio toggle and close button use PlayerControlListener kinds 1, 2 and
        // 3; the ratio label starts at "Normal".
        this.seriesEpisodeText.setOnClickListener(new PlayerControlListener(this, 1));

        this.ratioText.setText("Normal");
        this.ratioText.setOnClickListener(new PlayerControlListener(this, 2));

        this.closeEpisodesButton.setOnClickListener(new PlayerControlListener(this, 3));

        String currentFlag = this.flag;
        if (currentFlag == null) {
            i0_2.F("flag");
            throw null;
        }

        // Captions are set up only when the flag is not "TV" and the subtype is not "episode", so
        // "series" content, whose caption button was hidden above, gets it shown again here.
        if (!i0_2.a(currentFlag, "TV")) {
            BaseBundle subtypeCheckObj = getIntent().getExtras();
            i0_2.g(subtypeCheckObj);
            if (!i0_2.a(String.valueOf(subtypeCheckObj.get("subtype")), "episode")) {
                this.captionsButton.setVisibility(View.VISIBLE);

                String subtitlesString = this.subtitles;
                if (subtitlesString == null) {
                    i0_2.F("subtitles");
                    throw null;
                }

                Uri subtitleUri = Uri.parse(subtitlesString);

                this.captionsButton.setOnClickListener(new PlayerControlListener(this, 4));

                // The subtitle entry uses SubRip, language "en" and b set to 1; even a subtitles
                // extra of "null" is parsed and attached.
                g1_2 subtitleBuilder = new g1_2(subtitleUri);
                subtitleBuilder.a = "application/x-subrip";
                subtitleBuilder.e = "en";
                subtitleBuilder.b = 1;
                h1_2 mediaItem = new h1_2(subtitleBuilder);

                // STREAMTV_USER accounts hide the subtitle view and hand the link to
                // updateFavourite with the action state "null" instead of setting a media item
                // here; other accounts get the link with the subtitle entry attached.
                if (i0_2.a(AppState.userType, "STREAMTV_USER")) {
                    PlayerView playViewInner = this.playerView;
                    if (playViewInner == null) {
                        i0_2.F("mPlayerView");
                        throw null;
                    }
                    View subtitleViewInner = playViewInner.getSubtitleView();
                    i0_2.g(subtitleViewInner);
                    subtitleViewInner.setVisibility(View.GONE);

                    String videoLinkString = this.videoLink;
                    if (videoLinkString == null) {
                        i0_2.F("link");
                        throw null;
                    }
                    this.updateFavourite(videoLinkString, "null");
                } else {
                    l6.u0_2 mediaBuilder = new l6.u0_2();
                    String videoLinkString = this.videoLink;
                    if (videoLinkString == null) {
                        i0_2.F("link");
                        throw null;
                    }
                    mediaBuilder.b(videoLinkString);
                    mediaBuilder.h = q0_2.w(q0_2.C(mediaItem));

                    i1_2 mediaItemBuilt = mediaBuilder.a();

                    j0_2 localPlayerInner = this.simpleExoplayer;
                    if (localPlayerInner == null) {
                        i0_2.F("simpleExoplayer");
                        throw null;
                    }
                    localPlayerInner.a0(mediaItemBuilt);
                }
            }
        }

        playerView.setKeepScreenOn(true);

        j0_2 localPlayerRefresh = simpleExoplayer;
        if (localPlayerRefresh == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        // Runs for every content type, before the block below decides whether to load another item
        // from a saved position.
        localPlayerRefresh.d();

        d2_2 localPlayerFinal = simpleExoplayer;
        if (localPlayerFinal == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }
        localPlayerFinal.g(true);

        String lastWatchedValue = lastWatched;
        if (lastWatchedValue == null) {
            i0_2.F("lastWatched");
            throw null;
        }

        // A saved entry restarts from lastWatched, for any flag value. The text must be a decimal
        // long: Long.parseLong throws NumberFormatException for anything else, and onCreate stops
        // there.
        if (!i0_2.a(lastWatchedValue, "null")) {
            BaseBundle finalSubtypeObj = getIntent().getExtras();
            i0_2.g(finalSubtypeObj);
            String finalSubtype = String.valueOf(finalSubtypeObj.get("subtype"));

            // Episodes get a plain item from the link; other subtypes get the subtitle entry
            // again, and the caption listener changes from kind 4 to kind 5.
            if (i0_2.a(finalSubtype, "episode")) {
                String videoLinkString = videoLink;
                if (videoLinkString == null) {
                    i0_2.F("link");
                    throw null;
                }

                i1_2 mediaItemFromUri = i1_2.b(videoLinkString);

                simpleExoplayer.a0(mediaItemFromUri);
                playerView.setKeepScreenOn(true);
                // V receives the parsed lastWatched value; g(true) and d() then run in the same
                // order for both subtypes.
                simpleExoplayer.V(Long.parseLong(lastWatched));
                simpleExoplayer.g(true);
                simpleExoplayer.d();
            } else {
                String subtitlesString = subtitles;
                if (subtitlesString == null) {
                    i0_2.F("subtitles");
                    throw null;
                }
                Uri subtitleUri = Uri.parse(subtitlesString);

                g1_2 subtitleBuilder = new g1_2(subtitleUri);
                subtitleBuilder.a = "application/x-subrip";
                subtitleBuilder.e = "en";
                subtitleBuilder.b = 1;
                h1_2 mediaItemFinal = new h1_2(subtitleBuilder);

                captionsButton.setOnClickListener(new PlayerControlListener(this, 5));

                l6.u0_2 mediaBuilder = new l6.u0_2();
                String videoLinkString = videoLink;
                if (videoLinkString == null) {
                    i0_2.F("link");
                    throw null;
                }
                mediaBuilder.b(videoLinkString);
                mediaBuilder.h = q0_2.w(q0_2.C(mediaItemFinal));

                i1_2 builtMedia = mediaBuilder.a();

                simpleExoplayer.a0(builtMedia);
                playerView.setKeepScreenOn(true);
                simpleExoplayer.V(Long.parseLong(lastWatched));
                simpleExoplayer.g(true);
                simpleExoplayer.d();
            }
        }

        View rewView = findViewById(R.id.exo_rew);
        i0_2.i("findViewById(...)", rewView);
        ImageView rewButton = (ImageView) rewView;

        View ffwdView = findViewById(R.id.exo_ffwd);
        i0_2.i("findViewById(...)", ffwdView);
        ImageView ffwdButton = (ImageView) ffwdView;

        View exoProgress = findViewById(R.id.exo_progress);
        i0_2.i("findViewById(...)", exoProgress);
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) exoProgress;

        View liveTvView = findViewById(R.id.live_tv);
        i0_2.i("findViewById(...)", liveTvView);
        TextView liveTvText = (TextView) liveTvView;

        View positionView = findViewById(R.id.exo_position);
        i0_2.i("findViewById(...)", positionView);
        TextView positionText = (TextView) positionView;

        View durationView = findViewById(R.id.exo_duration);
        i0_2.i("findViewById(...)", durationView);
        TextView durationText = (TextView) durationView;

        View playView = findViewById(R.id.exo_play);
        i0_2.i("findViewById(...)", playView);
        ImageButton playButton = (ImageButton) playView;

        View pauseView = findViewById(R.id.exo_pause);
        i0_2.i("findViewById(...)", pauseView);
        ImageButton pauseButton = (ImageButton) pauseView;

        String flagValue = flag;
        if (flagValue == null) {
            i0_2.F("flag");
            throw null;
        }

        // visibilityState holds View.GONE (8) or View.VISIBLE (0) and is applied to position,
        // duration, play and pause together: TV hides them along with the seek controls and shows
        // the live label and favourite icon.
        int visibilityState;
        if (i0_2.a(flagValue, "TV")) {
            favIcon.setVisibility(View.VISIBLE);
            visibilityState = 8;
            rewButton.setVisibility(View.GONE);
            ffwdButton.setVisibility(View.GONE);
            defaultTimeBar.setVisibility(View.GONE);
            liveTvText.setVisibility(View.VISIBLE);
        } else {
            liveTvText.setVisibility(View.GONE);
            favIcon.setVisibility(View.GONE);
            visibilityState = 0;
            rewButton.setVisibility(View.VISIBLE);
            ffwdButton.setVisibility(View.VISIBLE);
            defaultTimeBar.setVisibility(View.VISIBLE);
        }

        positionText.setVisibility(visibilityState);
        durationText.setVisibility(visibilityState);
        playButton.setVisibility(visibilityState);
        pauseButton.setVisibility(visibilityState);

        // A missing isFav extra leaves isFavourite false and the layout's icon; any value other
        // than "1" sets the plain icon.
        if (favouriteFlag != null) {
            if (i0_2.a(favouriteFlag, "1")) {
                isFavourite = true;
                favIcon.setImageResource(R.drawable.ic_fav_red);
            } else {
                isFavourite = false;
                favIcon.setImageResource(R.drawable.ic_favourite);
            }
        }

        AppCompatImageView favIconImage = this.favIcon;
        if (favIconImage == null) {
            i0_2.F("favIcon");
            throw null;
        }

        // The click handler gets the raw ChannelID extra, which is null when the extra is absent.
        favIconImage.setOnClickListener(new ActionClickListener2(this, 4, channelId));
    }

    @Override
    public final void onDestroy() {
        String sessionTag = AppState.sessionTag;
        // Resets the shared brightness to 0.6f, so the next onCreate applies 0.6f and shows 60%.
        AppState.brightness = 0.6f;

        // Cast cleanup runs only when castEnabled is true; castContext must be set then, while a
        // null playbackController is skipped.
        if (castEnabled) {
            b_2.d(this).c().b(true);

            b_2 castContextInstance = this.castContext;
            if (castContextInstance == null) {
                i0_2.F("mCastContext");
                throw null;
            }
            castContextInstance.c().b(true);

            e_2 playbackInstance = this.playbackController;
            if (playbackInstance != null) {
                playbackInstance.k = null;
            }
            if (playbackInstance != null) {
                playbackInstance.e0();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        j0_2 player = this.simpleExoplayer;
        if (player == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }

        // g(false) is issued only when T() reports true; onRestart mirrors this by issuing g(true)
        // only when T() is false.
        if (player.T()) {
            d2_2 player2 = this.simpleExoplayer;
            if (player2 == null) {
                i0_2.F("simpleExoplayer");
                throw null;
            }
            player2.g(false);
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        j0_2 player = this.simpleExoplayer;
        if (player == null) {
            i0_2.F("simpleExoplayer");
            throw null;
        }

        // Same check as onPause with the opposite result, applied before the parent's onRestart.
        if (!player.T()) {
            d2_2 player2 = this.simpleExoplayer;
            if (player2 == null) {
                i0_2.F("simpleExoplayer");
                throw null;
            }
            player2.g(true);
        }
        super.onRestart();
    }

    @Override
    public final void onResume() {
        // Every resume requests orientation 6, checks the session again and hides the system bars;
        // any exception is printed, so super.onResume() still runs.
        try {
            setRequestedOrientation(6);
            refreshUserSession();

            // From API 30 the insets controller hides the status and navigation bars together;
            // older versions set the decor view's legacy visibility flags instead.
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Shows the "Title" value of the changed preferences whichever key changed; a null
        // preferences object and a missing key both show the text "null".
        TextView seasonTextView = this.seasonText;
        if (seasonTextView == null) {
            i0_2.F("seasonText");
            throw null;
        }

        String titleValue = null;
        if (preferences != null) {
            titleValue = preferences.getString("Title", "null");
        }

        seasonTextView.setText(String.valueOf(titleValue));
    }

    /**
     * Reached only through callSuperOnBackPressed; calling the parent directly skips the
     * onBackPressed override above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
