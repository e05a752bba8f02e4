/*
 * Runs a full-screen video screen that plays one title, a series episode or a live channel, then
 * reports how far the user watched when they leave. onCreate reads the link, title, episode,
 * subtitle and resume position from the launching intent's extras, resolves the user id and city,
 * builds the player with 10-second seek steps and picks a series, start-over or single-title/TV
 * layout. Playback either hands the player a MediaItem directly (sometimes with an SRT track and a
 * seek to the resume point) or, when AppState.provider equals one particular user type, starts a
 * coroutine with the link instead. updateNowPlaying keeps link, the heading text,
 * currentEpisodeNumber and the "Now_playing" preferences in step with the item that is playing.
 * onBackPressed reads that state to add, update or remove the server's last-watched record. The
 * fields are public so the listener and coroutine classes built here can read and change them.
 */
package com.zentebex.joy.joymob;

import ai.Call;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;

import d7.Coroutines;

import dh.DispatcherHolder;
import dh.EpisodeItem;

import eh.Dispatcher;

import base.BaseActivity;

import kotlin.coroutines.Continuation;
import gg.ResultCallback;

import java.util.ArrayList;

import app.callbacks.ActionClickListener2;
import app.callbacks.ApiResponseHandler;
import app.callbacks.ContinueWidgetProvider;
import app.callbacks.EpisodeNavClickListener;
import app.callbacks.PlayerApiCallback;
import app.callbacks.PlayerControlsClickListener;
import app.callbacks.PlayerEventListener;
import app.callbacks.PlayerPlayUrl;
import app.callbacks.PlayerPlayUrlRetry;
import app.callbacks.PlayerRestoreLastWatched;
import app.callbacks.PlayerSeekLastWatched;
import app.callbacks.SessionRequest;
import app.callbacks.StringCallback;

import l6.LocalConfiguration;
import l6.MediaItem;
import l6.MediaItemBuilder;
import l6.PlaybackController;
import l6.PlayerBuilder;
import l6.PlayerControl;
import l6.SubtitleConfig;
import l6.SubtitleConfigBuilder;
import l6.VideoPlayer;

import okhttp3.MultipartBody;

import app.database.UserSession;

import app.model.SeasonEpisodes;

import api.ApiServiceFactory;
import api.AppState;
import api.EpisodeAdapter;
import api.MobileApiService;

import q6.CastPlayerManager;

import com.android.volley.RequestQueue;

import cast.sessions.CastContext;

import wg.StringUtils;

import x1.BrightnessListener;

import yg.DispatcherDefaults;
import yg.PlayerHelper;
import yg.ResultAwaiter;

import b3.WindowHelper;

import c7.Preconditions;

import d5.DatabaseBuilder;

import dc.CrashReporter;

import e2.DbRequest;

import com.android.volley.toolbox.Volley;

import zb.FirebaseAnalyticsProvider;

/**
 * Also acts as a shared-preference change listener: onSharedPreferenceChanged copies a stored
 * "Title" value into seasonText whenever it is called.
 */
public final class PlayerActivityRevamp extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public RecyclerView episodesList;

    /**
     * URL of the item being played. It starts from the "link" extra and is overwritten by
     * updateNowPlaying with the current item's URI, which becomes the text "null" when the item
     * has none.
     */
    public String link;
    /**
     * Built once in onCreate before any playback starts. Each use below reads the field again and
     * throws if it is still null, so nothing that plays or reports may run before onCreate has
     * reached the builder.
     */
    public VideoPlayer simpleExoplayer;
    /**
     * Set from the "id" extra and sent as CID when fetching episodes. The same extra is sent again
     * as cid in every last-watched request.
     */
    public String seasonId;
    public PlayerView playerView;
    public TextView seasonText;
    /**
     * Id of the episode now playing. It comes from the "episodeID" extra, becomes "0" when that
     * extra is missing, is replaced by playEpisodeAt, and is sent as episode_id when leaving.
     */
    public String episode;
    public String poster;
    /**
     * Read only in onDestroy, and only while isCasting is true. It must be set by then, or
     * teardown throws.
     */
    public v8.b_2 castContext;
    public CastPlayerManager castPlayer;
    public String title;
    /**
     * Subtitle URL from the "subtitles" extra. Playback paths that attach subtitles parse it as an
     * English SubRip track.
     */
    public String subtitles;
    public boolean firstLaunch = true;
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList seasons = new ArrayList<>();
    /**
     * SeasonEpisodes entries that updateNowPlaying compares against the playing link to find the
     * title, season and episode number. The same list is also reachable as episodeItems.
     */
    public final ArrayList episodes = new ArrayList<>();
    /**
     * Episode number of the item now playing, taken from the matched entry's episodeType. It stays
     * "0" until updateNowPlaying finds a match, and onBackPressed sends it once the episode has
     * changed.
     */
    public String currentEpisodeNumber = "0";
    /**
     * Its d(...) value becomes the crash-report user id and the userid of add_to_lastwatched. In
     * onCreate it also decides whether userId and userCity come from it or from the local
     * database.
     */
    public final d_2 deviceIdProvider = new d_2(4);
    /**
     * Placeholder text until onCreate replaces it. It is sent as userid in episode, update and
     * remove requests.
     */
    public String userId = "userID";
    public String userCity = "userCity";
    /**
     * Set from the "flag" extra. The text "TV" selects the live layout and makes onBackPressed
     * skip every last-watched request and widget refresh.
     */
    public String flag;
    /**
     * Playlist items kept index-aligned with playlistEpisodes. playEpisodeAt reads both lists with
     * the same index, so they must be the same length.
     */
    public final ArrayList mediaItems = new ArrayList<>();
    public final ArrayList playlistEpisodes = new ArrayList<>();
    public LinearLayout episodesLayout;
    public EpisodeAdapter episodesAdapter;

    public ImageView goBack;
    public LinearProgressIndicator brightness;
    public AppCompatSeekBar brightnessSeekbar;

    /**
     * Set by updateNowPlaying and never cleared in this class. Once it is true, onBackPressed
     * stops using the launch extras for the episode number.
     */
    public boolean episodeChanged;
    /**
     * When true, onDestroy ends both cast sessions and releases castPlayer.
     */
    public boolean isCasting;
    /**
     * Resume position in milliseconds as text, or "null" when there is none. In onCreate it
     * decides whether to seek before playing, and in onBackPressed whether to add or update the
     * record.
     */
    public String lastWatched;
    public boolean isFavourite;
    public FirebaseAnalytics firebaseAnalytics;
    public AppCompatImageView closeEpisodesLayout;
    public TextView ratioText;
    public AppCompatImageView favIcon;

    public TextView captions;
    public TextView nextEpisode;
    public TextView previousEpisode;
    public TextView seriesEpisodeText;
    /**
     * Parsed from the "EP" extra in onCreate. It is 0 when the extra is absent and stays at its
     * default 0 when the text is not a whole number.
     */
    public int episodeNumberInt;
    // Subtitle toggle state, true while subtitles are hidden (PlayerControlsClickListener).
    public boolean autoPlay;
    // Set when the user's plan allows casting (PlayerApiCallback).
    public boolean castActive;
    // The same lists under the names the episode helpers use.
    public final ArrayList episodeItems = episodes;
    public final ArrayList seasonEpisodes = playlistEpisodes;
    public final ArrayList linkItems = mediaItems;
    // The picked season's episodes, rebuilt by the season picker (EpisodeFilterWatcher).
    public final ArrayList episodeInfoList = new ArrayList<>();
    // One request queue for the screen's encrypted-link lookups, stopped in onDestroy.
    private RequestQueue linkRequestQueue;

    // Lets helper classes fall back to the default back handling.
    public static void callSuperOnBackPressed(PlayerActivityRevamp activity) {
        // Lets helper classes run the base back handling without this class's progress reporting.
        activity.superOnBackPressed();
    }

    // Sends the link to the encryption endpoint and suspends until the response arrives.
    public static final Object requestEncryptedLink(PlayerActivityRevamp activity, String link, Continuation continuation) {
        // Builds the local user database anew on each call, allowing main-thread queries, and
        // takes its dao, which the request receives along with the link.
        DbRequest dbBuilder = DatabaseBuilder.databaseBuilder(activity, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");
        dbBuilder.allowMainThreadQueries = true;
        UserSession session = ((com.zentebex.joy.joymob.localDB.UserDB) dbBuilder.build()).userDao();
        // The queue is created on first use and reused afterwards, so every lookup on this screen
        // shares the one queue that onDestroy stops.
        if (activity.linkRequestQueue == null) {
            activity.linkRequestQueue = Volley.newRequestQueue(activity);
        }
        RequestQueue requestQueue = activity.linkRequestQueue;
        // Both StringCallback instances wrap the same deferred, so whichever one SessionRequest
        // triggers completes it. await then suspends the calling coroutine until that happens and
        // returns its result under the Continuation convention.
        ResultAwaiter deferred = new ResultAwaiter(null);
        StringCallback onResponse = new StringCallback(deferred, 1);
        StringCallback onError = new StringCallback(deferred, 2);
        requestQueue.add(new SessionRequest("https://api.streaming.example/api/v1/common/encryptLinksNew.php", link, session, onResponse, onError, 0));
        return deferred.await(continuation);
    }

    /**
     * Posts a getEpisodesAPI form with city, season id (CID), user id and user type.
     * ApiResponseHandler handles the reply asynchronously with this activity and the scope, so the
     * episode lists are not filled when this returns. It throws if seasonId is null, which
     * onCreate prevents by setting it from the extras first.
     */
    public final void fetchEpisodes(EpisodeItem _coroutineScope) {
        final MobileApiService _build = (MobileApiService) ApiServiceFactory.create();
        final MultipartBody.Builder retrofitRequest = new MultipartBody.Builder();
        retrofitRequest.setType(MultipartBody.FORM);
        retrofitRequest.addFormDataPart("function", "getEpisodesAPI");
        retrofitRequest.addFormDataPart("CITY", this.userCity);
        String seasonID = this.seasonId;
        if (seasonID == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("SeasonID");
            throw null;
        }
        retrofitRequest.addFormDataPart("CID", seasonID);
        retrofitRequest.addFormDataPart("userid", this.userId);
        retrofitRequest.addFormDataPart("userType", AppState.provider);
        _build.fetchMobileResult(retrofitRequest.build()).enqueue(new ApiResponseHandler(this, 6, _coroutineScope));
    }

    /**
     * Starts the current title with its subtitle track. On the provider branch the given str is
     * handed to a PlayerPlayUrlRetry coroutine; the direct branch ignores str and plays this.link
     * instead, so both values should be the same URL.
     */
    public final void playSubtitledLink(String str, EpisodeItem _coroutineScope) {
        if (kc.Intrinsics.areEqual(AppState.provider, "NAYATV_USER")) {
            Coroutines.launch(_coroutineScope, null, new PlayerPlayUrlRetry(this, str, null), 3);
        } else {
            TextView captions = this.captions;
            if (captions == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("captions");
                throw null;
            }
            // The captions toggle is shown only on the path that attaches a subtitle track.
            captions.setVisibility(View.VISIBLE);
            String subtitles = this.subtitles;
            if (subtitles == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("subtitles");
                throw null;
            }
            Uri uri = Uri.parse(subtitles);
            SubtitleConfigBuilder subtitleConfigBuilder = new SubtitleConfigBuilder(uri);
            // Declares the file as SubRip text in English so the player can choose a parser and
            // label the track.
            subtitleConfigBuilder.mimeType = "application/x-subrip";
            subtitleConfigBuilder.language = "en";
            subtitleConfigBuilder.selectionFlags = 1;
            SubtitleConfig subtitleConfig = new SubtitleConfig(subtitleConfigBuilder);
            MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
            String linkStr = this.link;
            if (linkStr == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("link");
                throw null;
            }
            mediaItemBuilder.setUri(linkStr);
            // Gives the builder an immutable list holding the single subtitle track.
            mediaItemBuilder.subtitleConfigurations = ImmutableList.copyOf(ImmutableList.of(subtitleConfig));
            MediaItem mediaItem = mediaItemBuilder.build();
            PlayerControl player = simpleExoplayer;
            if (player == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            // The item is set before prepare, and play-when-ready is raised last, so playback
            // begins as soon as loading allows.
            player.setMediaItem(mediaItem);
            VideoPlayer player2 = simpleExoplayer;
            if (player2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            player2.prepare();
            VideoPlayer player3 = simpleExoplayer;
            if (player3 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            player3.setPlayWhenReady(true);
        }
    }

    /**
     * Switches to playlist entry i. It returns without doing anything if either list is empty or i
     * is past the end of playlistEpisodes. Callers must pass i of at least 0, and mediaItems must
     * be at least as long. For example, with three entries i = 2 refreshes the heading from
     * mediaItems[2] and plays the third episode's link.
     */
    public final void playEpisodeAt(int i, PlayerHelper _coroutineContext) {
        if (mediaItems.isEmpty() || playlistEpisodes.isEmpty() || i >= this.playlistEpisodes.size()) {
            return;
        }
        // updateNowPlaying runs first so the heading, currentEpisodeNumber and episodeChanged
        // match the new entry on both branches below.
        updateNowPlaying((MediaItem) mediaItems.get(i));
        Object _obj_ = this.playlistEpisodes.get(i);
        kc.Intrinsics.checkNotNullExpressionValue("get(...)", _obj_);
        SeasonEpisodes _info_ = (SeasonEpisodes) _obj_;
        // episode takes the entry's id so a later back press reports the matching episode_id.
        this.episode = _info_.episode;
        if (kc.Intrinsics.areEqual(AppState.provider, "NAYATV_USER")) {
            Coroutines.launch(_coroutineContext, null, new PlayerPlayUrl(this, _info_.link, null), 3);
            return;
        }

        // On this branch the entry's link plays with no subtitle track.
        final MediaItem fromUri = MediaItem.fromUri(_info_.link);
        PlayerControl player2 = simpleExoplayer;
        if (player2 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        player2.setMediaItem(fromUri);
        VideoPlayer player3 = simpleExoplayer;
        if (player3 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        player3.prepare();
        VideoPlayer player4 = simpleExoplayer;
        if (player4 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        player4.setPlayWhenReady(true);
    }

    /**
     * Requests the user's details from the server with a session id read through the local user
     * database dao; PlayerApiCallback kind 1 handles the reply asynchronously. It is called from
     * onCreate and again in every onResume, so the details refresh whenever the screen comes back.
     */
    public final void updateSession() {
        DbRequest dbBuilder = DatabaseBuilder.databaseBuilder((Context) this, com.zentebex.joy.joymob.localDB.UserDB.class, "dbUser");
        dbBuilder.allowMainThreadQueries = true;
        UserSession _sess = ((com.zentebex.joy.joymob.localDB.UserDB) dbBuilder.build()).userDao();
        final MobileApiService _build = (MobileApiService) ApiServiceFactory.create();
        final MultipartBody.Builder retrofitRequest = new MultipartBody.Builder();
        retrofitRequest.addFormDataPart("sessionid",
            i2_2.q(retrofitRequest, MultipartBody.FORM, _sess, "username", "token"));
        _build.getUserDetails(retrofitRequest.build()).enqueue(new PlayerApiCallback(this, 1));
    }

    // The player listener hands ExoPlayer's item under its short name.
    public final void updateNowPlaying(l6.i1_2 _mediaItem_) {
        updateNowPlaying(_mediaItem_ == null ? null : new MediaItem(_mediaItem_.a));
    }

    /**
     * Brings state and the heading in line with a newly playing item. It sets episodeChanged,
     * resets lastWatched to "null" and sets link from the item's URI. It then tests every entry in
     * episodes against that link with StringUtils.containsIgnoreCase. Each match, not only the
     * first, writes episodeID and title to the "Now_playing" preferences and rewrites seasonText
     * and currentEpisodeNumber, so the last match wins.
     */
    public final void updateNowPlaying(MediaItem _mediaItem_) {
        Uri uri2;
        LocalConfiguration localConfiguration3;

        SharedPreferences sP = getSharedPreferences("Now_playing", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit2 = null;

        if (sP != null) {
            edit2 = sP.edit();
        }

        episodeChanged = true;
        // A switched episode has no resume point, so a later back press adds a new record rather
        // than updating one.
        this.lastWatched = "null";

        if (_mediaItem_ != null && (localConfiguration3 = _mediaItem_.localConfiguration) != null) {
            uri2 = localConfiguration3.uri;
        } else
            uri2 = null;

        // A null item, or one without a local configuration, leaves a null URI, which
        // String.valueOf turns into the text "null".
        link = String.valueOf(uri2);

        if (!this.episodes.isEmpty()) {
            int size = this.episodes.size();
            for (int j2 = 0; j2 < size; ++j2) {
                if (StringUtils.containsIgnoreCase(((SeasonEpisodes) this.episodes.get(j2)).link, this.link, true)) {

                    SharedPreferences.Editor edit;
                    SharedPreferences.Editor edit4;
                    // putString hands back the editor, and apply writes the values without
                    // blocking. The null checks only skip the writes when no editor could be made.
                    if (edit2 != null) {
                        edit = edit2.putString("episodeID", ((SeasonEpisodes) this.episodes.get(j2)).episode);
                    } else
                        edit = null;

                    if (edit != null) {

                        edit4 = edit.putString("title", ((SeasonEpisodes) this.episodes.get(j2)).title);
                    } else edit4 = null;

                    if (edit4 != null) {
                        edit4.apply();
                    }

                    TextView textView = this.seasonText;
                    if (textView == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                        throw null;
                    }
                    // Builds the heading, e.g. title "Show" with entry title "Pilot", seasonNo 1
                    // and episodeType 3 gives "Show - Pilot- S1E3".
                    String builder = this.title +
                        " - " +
                        ((SeasonEpisodes) this.episodes.get(j2)).title
                        + "- S"
                        + ((SeasonEpisodes) this.episodes.get(j2)).seasonNo
                        + 'E'
                        + ((SeasonEpisodes) this.episodes.get(j2)).episodeType;

                    textView.setText(builder);
                    // episodeType is the number shown after E, and the same value is what
                    // onBackPressed later sends as episode once the episode has changed.
                    this.currentEpisodeNumber = ((SeasonEpisodes) this.episodes.get(j2)).episodeType;
                }
            }
            // The adapter is refreshed only when episodes is non-empty, and it must exist by then
            // or this throws.
            EpisodeAdapter episodeAdapter = this.episodesAdapter;
            if (episodeAdapter != null) {
                episodeAdapter.notifyDataSetChanged();
            } else {
                kc.Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void onBackPressed() {

        String str;
        String _start_;
        Call<String> call2;
        String str3;

        AppState.isPaused = true;
        VideoPlayer player = simpleExoplayer;
        if (player == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        player.getCurrentPosition();
        VideoPlayer player2 = simpleExoplayer;
        if (player2 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        player2.stopPlayback();
        VideoPlayer player3 = simpleExoplayer;
        if (player3 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        player3.releasePlayer();

        String flag = this.flag;

        if (flag == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("flag");
            throw null;
        }

        if (kc.Intrinsics.areEqual(flag, "TV")) {
            Log.d("TV","TV");
        } else {
            // Refreshes any placed continue-watching widgets by calling the provider's onUpdate
            // with all their ids; this is skipped when none are placed.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, ContinueWidgetProvider.class));
            kc.Intrinsics.checkNotNull(appWidgetIds);

            if ((appWidgetIds.length == 0) == false) {
                new ContinueWidgetProvider().onUpdate(this, appWidgetManager, appWidgetIds);
            }

            player = simpleExoplayer;
            if (player == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            // Integer division gives whole seconds, e.g. 1,799,999 ms becomes 1799. The near-end
            // test below compares seconds, while every other test and field here uses
            // milliseconds.
            long duration = player.getDuration() / 1000;
            player2 = simpleExoplayer;
            if (player2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            // Two minutes or less left: the title no longer counts as last watched.
            if (duration - player2.getCurrentPosition() / 1000 <= 120.0) {
                MobileApiService _build = (MobileApiService) ApiServiceFactory.create();
                final MultipartBody.Builder retrofitRequest = new MultipartBody.Builder();
                retrofitRequest.setType(MultipartBody.FORM);
                retrofitRequest.addFormDataPart("function", "remove_lastwatched");
                kc.Intrinsics.checkNotNull(getIntent().getExtras());
                retrofitRequest.addFormDataPart("cid", String.valueOf(getIntent().getExtras().getString("id")));
                retrofitRequest.addFormDataPart("userid", this.userId);
                retrofitRequest.addFormDataPart("episode_id", this.episode);
                Call<String> _callback_ = _build.fetchMobileText(retrofitRequest.build());
                // The request is only queued, never awaited, and the activity finishes right
                // after, so the outcome reaches ResultCallback alone.
                _callback_.enqueue(new ResultCallback(5));
            } else {
                str = this.lastWatched;
                if (str == null) {
                    kc.Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                    throw null;
                }
                if (kc.Intrinsics.areEqual(str, "null")) {
                    player = simpleExoplayer;
                    if (player == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    // No resume point and at most 120,000 ms watched: nothing is reported, and the
                    // activity finishes here.
                    if (player.getCurrentPosition() <= 2 * 60000) {
                        super.onBackPressed();
                        return;
                    }
                    _start_ = "add_to_lastwatched";
                } else {
                    player = simpleExoplayer;
                    if (player == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    // An existing record with at most two minutes watched is removed rather than
                    // updated, and the activity finishes here.
                    if (player.getCurrentPosition() <= 2 * 60000) {
                        MobileApiService _build = (MobileApiService) ApiServiceFactory.create();
                        final MultipartBody.Builder retrofitRequest = new MultipartBody.Builder();
                        retrofitRequest.setType(MultipartBody.FORM);
                        retrofitRequest.addFormDataPart("function", "remove_lastwatched");
                        retrofitRequest.addFormDataPart("cid", String.valueOf(getIntent().getExtras().getString("id")));
                        retrofitRequest.addFormDataPart("userid", this.userId);
                        retrofitRequest.addFormDataPart("episode_id", this.episode);
                        Call<String> _callback_ = _build.fetchMobileText(retrofitRequest.build());
                        _callback_.enqueue(new ResultCallback(6));
                        super.onBackPressed();
                        return;
                    }
                    _start_ = "update_lastwatched";
                }
                player = simpleExoplayer;
                if (player == null) {
                    kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                    throw null;
                }
                // Saves the position in the shared AppState before the request is built.
                AppState.playerPosition = player.getCurrentPosition();

                String _string_2 = "0";
                kc.Intrinsics.checkNotNull(getIntent().getExtras());
                // season_no is "0" for movies. For other subtypes it is the seasonNum extra, or
                // the text "null" when that extra is missing.
                if (kc.Intrinsics.areEqual(getIntent().getExtras().getString("subtype"), "movie")) {
                    str3 = _string_2;
                } else {
                    str3 = String.valueOf(getIntent().getExtras().getString("seasonNum"));
                }
                kc.Intrinsics.checkNotNull(getIntent().getExtras());

                boolean areEqual = kc.Intrinsics.areEqual(getIntent().getExtras().getString("subtype"), "episode");

                // The episode extra (the episode's number; EP is its list position) is trusted only
                // while the launching episode is still playing. After the user switches episodes,
                // updateNowPlaying sets episodeChanged and currentEpisodeNumber takes over.
                if (areEqual && !this.episodeChanged) {
                    _string_2 = String.valueOf(getIntent().getExtras().getString("episode"));
                } else {
                    _string_2 = this.currentEpisodeNumber;
                }
                // String.valueOf turns a missing episode extra into the literal "null", so that case
                // also falls back to currentEpisodeNumber.
                if (kc.Intrinsics.areEqual(_string_2, "null")) {
                    _string_2 = this.currentEpisodeNumber;
                }
                final String str4 = _string_2;
                final MobileApiService _build2 = (MobileApiService) ApiServiceFactory.create();
                MultipartBody.Builder retrofitRequest;
                // The add and update requests differ in two places: add sends the
                // deviceIdProvider.d value as userid and adds content_subtype, while update sends
                // userId and has no subtype.
                if (kc.Intrinsics.areEqual(_start_, "add_to_lastwatched")) {
                    retrofitRequest = new MultipartBody.Builder();
                    retrofitRequest.setType(MultipartBody.FORM);
                    retrofitRequest.addFormDataPart("function", _start_);
                    retrofitRequest.addFormDataPart("cid", String.valueOf(getIntent().getExtras().getString("id")));
                    retrofitRequest.addFormDataPart("userid", String.valueOf(this.deviceIdProvider.d(getApplicationContext())));
                    retrofitRequest.addFormDataPart("platform", "NAYATV_ANDROID");
                    retrofitRequest.addFormDataPart("content_subtype", String.valueOf(getIntent().getExtras().getString("subtype")));
                    retrofitRequest.addFormDataPart("episode_id", this.episode);
                    retrofitRequest.addFormDataPart("episode", str4);
                    retrofitRequest.addFormDataPart("season_no", str3);
                    player2 = simpleExoplayer;
                    if (player2 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    // watched_duration and total_duration are raw milliseconds, e.g. "600000" and
                    // "1800000".
                    retrofitRequest.addFormDataPart("watched_duration", String.valueOf(player2.getCurrentPosition()));
                    VideoPlayer player4 = simpleExoplayer;
                    if (player4 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    retrofitRequest.addFormDataPart("total_duration", String.valueOf(player4.getDuration()));
                } else {
                    retrofitRequest = new MultipartBody.Builder();
                    retrofitRequest.setType(MultipartBody.FORM);
                    retrofitRequest.addFormDataPart("function", _start_);
                    retrofitRequest.addFormDataPart("cid", String.valueOf(getIntent().getExtras().getString("id")));
                    retrofitRequest.addFormDataPart("userid", this.userId);
                    retrofitRequest.addFormDataPart("platform", "NAYATV_ANDROID");
                    retrofitRequest.addFormDataPart("episode_id", this.episode);
                    retrofitRequest.addFormDataPart("episode", str4);
                    retrofitRequest.addFormDataPart("season_no", str3);
                    player2 = simpleExoplayer;
                    if (player2 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    retrofitRequest.addFormDataPart("watched_duration", String.valueOf(player2.getCurrentPosition()));
                    VideoPlayer player5 = simpleExoplayer;
                    if (player5 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    retrofitRequest.addFormDataPart("total_duration", String.valueOf(player5.getDuration()));
                }
                call2 = _build2.fetchMobileText(retrofitRequest.build());
                call2.enqueue(new ResultCallback(4));

            }

        }
        // Reached for TV, after the near-end removal, and after an add or update. The branches
        // that return call super themselves, so every path finishes the activity exactly once.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the screen in a fixed order: views, user identity, extras, brightness, analytics,
        // the player, the content-type layout, resume or first play, the live layout, favourite
        // state and listeners. The player must exist before any playback branch runs, and seasonId
        // before fetchEpisodes, and the order below keeps both. Every extra read assumes
        // getExtras() is non-null.
        super.onCreate(savedInstanceState);
        boolean z3 = AppState.enabled;
        AppState.touchWindow(this);

        setContentView(R.layout.activity_player_revamp);

        this.playerView = (PlayerView) findViewById(R.id.mplayerViewRevamp);

        // Runs before userId is resolved below, which does not matter because it reads the session
        // from the local database rather than from userId.
        updateSession();
        // It keeps the display awake for the whole time the activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        String crashUserId = this.deviceIdProvider.d(this);
        if (crashUserId != null) {
            CrashReporter.getInstance().setUserId(crashUserId);
        }
        CrashReporter.getInstance().log(String.valueOf(this.deviceIdProvider.d(this)));
        Context context = this;
        CastContext castContext = CastContext.getSharedInstance(context);
        // Ends any current cast session so the screen starts on local playback.
        castContext.getSessionManager().endCurrentSession(true);
        // userId and userCity come from deviceIdProvider only when its d value, as text, is not
        // "null", "" or " ". Each of those cases falls back to the city and user id stored in the
        // local user database. For example, a null d value becomes "null" and takes the database
        // branch.
        String userIdValue = String.valueOf(new d_2(4).d(context));
        if (!userIdValue.equals(null)) {
            String cur = String.valueOf(new d_2(4).d(context));
            if (!kc.Intrinsics.areEqual(cur, "null")) {
                String cur2 = String.valueOf(new d_2(4).d(context));
                if (!kc.Intrinsics.areEqual(cur2, "")) {
                    String cur3 = String.valueOf(new d_2(4).d(context));
                    if (!kc.Intrinsics.areEqual(cur3, " ")) {
                        this.userCity = String.valueOf(new d_2(4).e(this));
                        this.userId = String.valueOf(new d_2(4).d(this));
                    } else {
                        DbRequest dbBuilder = DatabaseBuilder.databaseBuilder((Context) getApplicationContext(),
                            com.zentebex.joy.joymob.localDB.UserDB.class,
                            "dbUser");
                        dbBuilder.allowMainThreadQueries = true;
                        UserSession _sess = ((com.zentebex.joy.joymob.localDB.UserDB) dbBuilder.build()).userDao();
                        this.userCity = _sess.getCity();
                        this.userId = _sess.getUserId();
                    }
                } else {
                    DbRequest dbBuilder = DatabaseBuilder.databaseBuilder((Context) getApplicationContext(),
                        com.zentebex.joy.joymob.localDB.UserDB.class,
                        "dbUser");
                    dbBuilder.allowMainThreadQueries = true;
                    UserSession _sess = ((com.zentebex.joy.joymob.localDB.UserDB) dbBuilder.build()).userDao();

                    this.userCity = _sess.getCity();
                    this.userId = _sess.getUserId();
                }
            } else {
                DbRequest dbBuilder = DatabaseBuilder.databaseBuilder((Context) getApplicationContext(),
                    com.zentebex.joy.joymob.localDB.UserDB.class,
                    "dbUser");
                dbBuilder.allowMainThreadQueries = true;
                UserSession _sess = ((com.zentebex.joy.joymob.localDB.UserDB) dbBuilder.build()).userDao();

                this.userCity = _sess.getCity();

                this.userId = _sess.getUserId();
            }
        }
        CrashReporter.getInstance().log(String.valueOf(this.deviceIdProvider.d(this)));
        this.favIcon = (AppCompatImageView) findViewById(R.id.favIconRevamp);

        this.episodesList = (RecyclerView) findViewById(R.id.episodesListRevamp);
        TextInputLayout textinputlayout = (TextInputLayout) findViewById(R.id.textInputSeasonsRevamp);
        this.seriesEpisodeText = (TextView) findViewById(R.id.series_episode_revamp);
        this.seasonText = (TextView) findViewById(R.id.seasonTextRevamp);
        this.nextEpisode = (TextView) findViewById(R.id.exo_next_revamp);
        ImageView exo_ffwd = (ImageView) findViewById(R.id.exo_ffwd);

        FrameLayout playerFrameLayout = (FrameLayout) findViewById(R.id.playerFrameLayoutRevamp);

        this.previousEpisode = (TextView) findViewById(R.id.exo_prev_revamp);
        this.captions = (TextView) findViewById(R.id.captions_revamp);
        this.episodesLayout = (LinearLayout) findViewById(R.id.episodesLayoutRevamp);
        this.closeEpisodesLayout = (AppCompatImageView) findViewById(R.id.closeEpisodesLayoutRevamp);
        this.goBack = (ImageView) findViewById(R.id.goBackRevamp);
        this.brightness = (LinearProgressIndicator) findViewById(R.id.brightnessRevamp);
        this.brightnessSeekbar = (AppCompatSeekBar) findViewById(R.id.brightnessSeekbarRevamp);
        this.ratioText = (TextView) findViewById(R.id.ratiorevamp);
        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        // String.valueOf turns a missing extra into the text "null", so the fields filled here are
        // never null but may hold "null". Later code compares against that text.
        link = String.valueOf(getIntent().getExtras().getString("link"));
        StringBuilder stringbuilder = (new StringBuilder()).append("LINK");
        String url = link;
        if (url == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("link");
            throw null;
        }
        Log.d(stringbuilder.toString(), url);

        kc.Intrinsics.checkNotNull(getIntent().getExtras());

        this.title = String.valueOf(getIntent().getExtras().getString("title"));
        // Handed unchanged to the favourite icon's click listener and may be null.
        String _channelID_ = getIntent().getExtras().getString("ChannelID");
        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        this.flag = String.valueOf(getIntent().getExtras().getString("flag"));
        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        // "1" marks the title as a favourite; the icon is set from it further down.
        String str4 = getIntent().getExtras().getString("isFav");
        kc.Intrinsics.checkNotNull(getIntent().getExtras());

        this.lastWatched = String.valueOf(getIntent().getExtras().getString("last_watched"));
        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        this.episode = String.valueOf(getIntent().getExtras().getString("episodeID"));
        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        this.poster = String.valueOf(getIntent().getExtras().getString("poster"));
        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        this.seasonId = String.valueOf(getIntent().getExtras().getString("id"));

        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        this.subtitles = String.valueOf(getIntent().getExtras().getString("subtitles"));

        kc.Intrinsics.checkNotNull(getIntent().getExtras());
        getIntent().getExtras().getBoolean("fromSeeAll");
        kc.Intrinsics.checkNotNull(getIntent().getExtras());

        getIntent().getExtras().getBoolean("fromContinueWatching");

        Window window = getWindow();
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        // The window brightness and both indicators come from one shared value. The indicators get
        // it times 100, e.g. 0.6 gives 60.
        layoutparams.screenBrightness = AppState.playerBrightness;
        getWindow().setAttributes(layoutparams);

        // Dividing by 1.0 widens the value to double before scaling, and the cast truncates, so
        // 0.555 gives 55, not 56.
        double brightnessDouble = AppState.playerBrightness / 1.0;
        brightnessDouble *= 100;
        int brightnessInt = (int) brightnessDouble;
        ProgressBar brightness = this.brightness;
        if (brightness == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("brightness");
            throw null;
        }
        brightness.setProgress(brightnessInt);
        ProgressBar seekBar = this.brightnessSeekbar;
        if (seekBar == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("brightnessSeekbar");
            throw null;
        }
        seekBar.setProgress(brightnessInt);
        SeekBar seekBar2 = this.brightnessSeekbar;
        if (seekBar2 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("brightnessSeekbar");
            throw null;
        }
        seekBar2.setOnSeekBarChangeListener(new BrightnessListener(this, 2));
        CrashReporter.getInstance().sendUnsentReports();


        View view = this.goBack;
        if (view == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("goBack");
            throw null;
        }
        view.setOnClickListener(new PlayerControlsClickListener(this, 0));

        Dispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // This one scope is shared by every coroutine and episode-button listener that onCreate
        // starts.
        EpisodeItem coroutineScope = EpisodeItem.of(com.bumptech.glide.e_2.a(DispatcherHolder.main));

        // Analytics errors are caught and logged so they cannot stop the player from being set up.
        try {
            FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalyticsProvider.get();
            this.firebaseAnalytics = firebaseAnalytics2;
            Bundle bundle = new android.os.Bundle();
            bundle.putString("item_id", "player");
            bundle.putString("item_name", this.userId);
            StringBuilder sb = new StringBuilder().append(this.userId).append(" Played ").append(this.title).append(" - ");
            Intent intent = getIntent();
            kc.Intrinsics.checkNotNull(intent.getExtras());
            bundle.putString("content_type", sb.append(intent.getExtras().getString("subtype")).toString());
            FirebaseAnalytics firebaseanalytics = this.firebaseAnalytics;
            if (firebaseanalytics == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseanalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seek steps are 10,000 ms in both directions. Each checkState confirms the builder has
        // not been built yet, so both settings must come before build().
        PlayerBuilder builder = new PlayerBuilder(this);
        Preconditions.checkState(!builder.buildCalled);
        builder.seekForwardIncrementMs = 10000L;
        Preconditions.checkState(!builder.buildCalled);
        builder.seekBackIncrementMs = 10000L;
        VideoPlayer build2 = builder.build();
        this.simpleExoplayer = build2;
        PlayerView playerView = this.playerView;
        if (playerView == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
            throw null;
        }
        playerView.setPlayer(build2);
        // A missing episodeID extra, now the text "null", becomes "0" so episode_id is never sent
        // as "null".
        if (kc.Intrinsics.areEqual(this.episode, "null")) {
            this.episode = "0";
        } else {
            kc.Intrinsics.checkNotNull(getIntent().getExtras());
            this.episode = String.valueOf(getIntent().getExtras().getString("episodeID"));
        }

        kc.Intrinsics.checkNotNull(getIntent().getExtras());

        // Three layouts. Episode and series subtypes fetch the episode list and show the episode
        // controls; startOver shows those controls without fetching; any other subtype hides them
        // and, with no resume point, starts playback at once. The first two branches start no
        // playback here.
        if (kc.Intrinsics.areEqual(String.valueOf(getIntent().getExtras().getString("subtype")), "episode")
            || kc.Intrinsics.areEqual(String.valueOf(getIntent().getExtras().getString("subtype")), "series")) {

            fetchEpisodes(coroutineScope);
            TextView captions_revamp = this.captions;
            if (captions_revamp == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("captions");
                throw null;
            }
            captions_revamp.setVisibility(View.GONE);
            TextView seriesEpisode = this.seriesEpisodeText;
            if (seriesEpisode == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seriesEpisode");
                throw null;
            }
            seriesEpisode.setVisibility(View.VISIBLE);
            TextView next_episode = this.nextEpisode;
            if (next_episode == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("next_episode");
                throw null;
            }
            next_episode.setVisibility(View.VISIBLE);
            TextView previous_episode = this.previousEpisode;
            if (previous_episode == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("previous_episode");
                throw null;
            }
            previous_episode.setVisibility(View.VISIBLE);
            TextView seasonText2 = this.seasonText;
            if (seasonText2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                throw null;
            }
            seasonText2.setVisibility(View.VISIBLE);
            TextView seasonText3 = this.seasonText;
            if (seasonText3 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                throw null;
            }
            // Same heading shape as updateNowPlaying, but built from the launch extras, e.g. "Show
            // - Pilot- S1E3".
            Object[] obj = new Object[7];
            obj[0] = this.title;
            obj[1] = " - ";
            kc.Intrinsics.checkNotNull(getIntent().getExtras());
            obj[2] = String.valueOf(getIntent().getExtras().getString("episodeTitle"));
            obj[3] = "- S";
            kc.Intrinsics.checkNotNull(getIntent().getExtras());
            obj[4] = String.valueOf(getIntent().getExtras().getString("seasonNum"));
            obj[5] = 'E';
            kc.Intrinsics.checkNotNull(getIntent().getExtras());
            obj[6] = String.valueOf(getIntent().getExtras().getString("episode"));

            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                sb2.append(obj[i]);
            }
            seasonText3.setText(sb2.toString());
        } else if (getIntent().getExtras().getBoolean("startOver")) {
            TextView captions_revamp = this.captions;
            if (captions_revamp == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("captions");
                throw null;
            }
            captions_revamp.setVisibility(View.GONE);
            TextView seriesEpisode = this.seriesEpisodeText;
            if (seriesEpisode == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seriesEpisode");
                throw null;
            }
            seriesEpisode.setVisibility(View.VISIBLE);
            TextView next_episode = this.nextEpisode;
            if (next_episode == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("next_episode");
                throw null;
            }
            next_episode.setVisibility(View.VISIBLE);
            TextView previous_episode = this.previousEpisode;
            if (previous_episode == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("previous_episode");
                throw null;
            }
            previous_episode.setVisibility(View.VISIBLE);
            TextView seasonText2 = this.seasonText;
            if (seasonText2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                throw null;
            }
            seasonText2.setVisibility(View.VISIBLE);
        } else {
            TextView seriesEpisode2 = this.seriesEpisodeText;
            if (seriesEpisode2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seriesEpisode");
                throw null;
            }
            seriesEpisode2.setVisibility(View.GONE);
            TextView next_episode2 = this.nextEpisode;
            if (next_episode2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("next_episode");
                throw null;
            }
            next_episode2.setVisibility(View.GONE);
            TextView previous_episode2 = this.previousEpisode;
            if (previous_episode2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("previous_episode");
                throw null;
            }
            previous_episode2.setVisibility(View.GONE);
            TextView next_episode3 = this.nextEpisode;
            if (next_episode3 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("next_episode");
                throw null;
            }
            next_episode3.setText("");
            TextView previous_episode3 = this.previousEpisode;
            if (previous_episode3 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("previous_episode");
                throw null;
            }
            previous_episode3.setText("");
            TextView seasonText4 = this.seasonText;
            if (seasonText4 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                throw null;
            }
            seasonText4.setVisibility(View.VISIBLE);
            TextView seasonText5 = this.seasonText;
            if (seasonText5 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                throw null;
            }
            seasonText5.setText("NOW PLAYING: " + this.title);


            String str22 = this.lastWatched;
            if (str22 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                throw null;
            }
            // Only when there is no resume point; a stored position is handled further down, after
            // EP is parsed.
            if (kc.Intrinsics.areEqual(str22, "null")) {
                playSubtitledLink(link, coroutineScope);
            }
        }

        TextView ratio2 = this.ratioText;
        if (ratio2 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("ratio");
            throw null;
        }
        ratio2.setText("Normal");
        TextView captions_revamp2 = this.captions;
        if (captions_revamp2 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("captions");
            throw null;
        }
        captions_revamp2.setOnClickListener(new PlayerControlsClickListener(this, 1));
        // EP must be a decimal integer. A bad value is logged and leaves episodeNumberInt at 0.
        try {
            kc.Intrinsics.checkNotNull(getIntent().getExtras());
            String string = getIntent().getExtras().getString("EP");
            if (string != null) {
                int i2 = Integer.parseInt(string);
                this.episodeNumberInt = i2;
            } else {
                this.episodeNumberInt = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str23 = this.lastWatched;
        if (str23 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
            throw null;
        }
        // Resume path, taken when lastWatched holds a position. Non-episode content gets the
        // subtitle track and a seek to lastWatched, while episodes play without subtitles. For the
        // one provider type, both kinds go through a coroutine instead, and non-episodes hide the
        // subtitle view and captions toggle first. If lastWatched is not a whole number, parseLong
        // throws and the catch logs it, so prepare is never reached.
        if (!kc.Intrinsics.areEqual(str23, "null")) {
            try {
                kc.Intrinsics.checkNotNull(getIntent().getExtras());
                if (!kc.Intrinsics.areEqual(getIntent().getExtras().getString("subtype"), "episode")) {
                    TextView captions_revamp3 = this.captions;
                    if (captions_revamp3 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("captions");
                        throw null;
                    }
                    captions_revamp3.setVisibility(View.VISIBLE);
                    String subtitle3 = this.subtitles;
                    if (subtitle3 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("subtitles");
                        throw null;
                    }
                    Uri parsedUri2 = Uri.parse(subtitle3);
                    SubtitleConfigBuilder builder2 = new SubtitleConfigBuilder(parsedUri2);
                    builder2.mimeType = "application/x-subrip";
                    builder2.language = "en";
                    builder2.selectionFlags = 1;
                    SubtitleConfig subtitleConfig2 = new SubtitleConfig(builder2);
                    if (kc.Intrinsics.areEqual(AppState.provider, "NAYATV_USER")) {
                        PlayerView subtitles2 = this.playerView;
                        if (subtitles2 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                            throw null;
                        }
                        View subtitleView = subtitles2.getSubtitleView();
                        kc.Intrinsics.checkNotNull(subtitleView);
                        subtitleView.setVisibility(View.GONE);
                        TextView captions_revamp4 = this.captions;
                        if (captions_revamp4 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("captions");
                            throw null;
                        }
                        captions_revamp4.setVisibility(View.GONE);
                        Coroutines.launch(coroutineScope, null, new PlayerRestoreLastWatched(this, null), 3);
                        String str24 = link;
                        if (str24 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("link");
                            throw null;
                        }
                        Log.d("JORDAN", str24);
                    } else {
                        MediaItemBuilder builder3 = new MediaItemBuilder();
                        String str25 = link;
                        if (str25 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("link");
                            throw null;
                        }
                        builder3.setUri(str25);
                        builder3.subtitleConfigurations = ImmutableList.copyOf(ImmutableList.of(subtitleConfig2));
                        MediaItem mediaItem = builder3.build();
                        PlayerControl player6 = simpleExoplayer;
                        if (player6 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                            throw null;
                        }
                        player6.setMediaItem(mediaItem);
                        PlayerView subtitleView = this.playerView;
                        if (subtitleView == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                            throw null;
                        }
                        subtitleView.setKeepScreenOn(true);
                        PlayerControl player7 = simpleExoplayer;
                        if (player7 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                            throw null;
                        }
                        String str29 = this.lastWatched;
                        if (str29 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                            throw null;
                        }
                        // Seeking before prepare sets the start position, e.g. "90000" starts
                        // playback 90 seconds in.
                        player7.seekTo(Long.parseLong(str29));
                        VideoPlayer player8 = simpleExoplayer;
                        if (player8 == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                            throw null;
                        }
                        player8.prepare();
                        PlaybackController controller = simpleExoplayer;
                        if (controller == null) {
                            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                            throw null;
                        }
                        controller.setPlayWhenReady(true);
                    }
                } else if (kc.Intrinsics.areEqual(AppState.provider, "NAYATV_USER")) {
                    Coroutines.launch(coroutineScope, null, new PlayerSeekLastWatched(this, null), 3);
                } else {
                    String str26 = link;
                    if (str26 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("link");
                        throw null;
                    }
                    MediaItem mediaItem2 = MediaItem.fromUri(str26);
                    PlayerControl player9 = simpleExoplayer;
                    if (player9 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    player9.setMediaItem(mediaItem2);
                    PlayerControl player10 = simpleExoplayer;
                    if (player10 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    String str30 = this.lastWatched;
                    if (str30 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                        throw null;
                    }
                    player10.seekTo(Long.parseLong(str30));
                    VideoPlayer player11 = simpleExoplayer;
                    if (player11 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    player11.prepare();
                    VideoPlayer controller2 = simpleExoplayer;
                    if (controller2 == null) {
                        kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    controller2.setPlayWhenReady(true);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        ImageView _skipPrev_ = (ImageView) findViewById(R.id.exo_rew);
        ImageView exo_next2 = (ImageView) findViewById(R.id.exo_ffwd);
        DefaultTimeBar timeBar = (DefaultTimeBar) findViewById(R.id.exo_progress);
        TextView live_tv_revamp2 = (TextView) findViewById(R.id.live_tv_revamp);
        TextView _live_etTime_ = (TextView) findViewById(R.id.exo_position);
        TextView _totalTime_ = (TextView) findViewById(R.id.exo_duration);
        ImageButton _playButton_ = (ImageButton) findViewById(R.id.exo_play);
        ImageButton _pauseButton_ = (ImageButton) findViewById(R.id.exo_pause);
        // 0 and 8 are the View VISIBLE and GONE constants, so TV mode hides the position, duration
        // and play/pause controls, and every other mode shows them.
        int liveTvVisibility = 0;
        String flag = this.flag;
        if (flag == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("flag");
            throw null;
        }
        // Live channels show the favourite icon and the live label and hide seeking; recorded
        // content does the reverse.
        if (kc.Intrinsics.areEqual(flag, "TV")) {
            AppCompatImageView favIcon2 = this.favIcon;
            if (favIcon2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                throw null;
            }
            favIcon2.setVisibility(View.VISIBLE);
            liveTvVisibility = 8;
            _skipPrev_.setVisibility(View.GONE);
            exo_next2.setVisibility(View.GONE);
            timeBar.setVisibility(View.GONE);
            live_tv_revamp2.setVisibility(View.VISIBLE);
        } else {
            live_tv_revamp2.setVisibility(View.GONE);
            AppCompatImageView favIcon3 = this.favIcon;
            if (favIcon3 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                throw null;
            }
            favIcon3.setVisibility(View.GONE);
            _skipPrev_.setVisibility(View.VISIBLE);
            exo_next2.setVisibility(View.VISIBLE);
            timeBar.setVisibility(View.VISIBLE);
        }
        _live_etTime_.setVisibility(liveTvVisibility);
        _totalTime_.setVisibility(liveTvVisibility);
        _playButton_.setVisibility(liveTvVisibility);
        _pauseButton_.setVisibility(liveTvVisibility);


        String favString = "1";
        // "1" sets the red icon and isFavourite, and any other value sets the plain icon. A
        // missing extra leaves both untouched.
        if(str4 != null){
            if(str4.equals(favString)) {
                this.isFavourite = true;
                AppCompatImageView favIcon = this.favIcon;
                if (favIcon == null) {
                    kc.Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                    throw null;
                } else {
                    favIcon.setImageResource(R.drawable.ic_fav_red);
                }
            } else{
                this.isFavourite = false;
                AppCompatImageView favIcon = this.favIcon;
                if (favIcon == null) {
                    kc.Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                    throw null;
                } else {
                    favIcon.setImageResource(R.drawable.ic_favourite);
                }
            }
        }

        AppCompatImageView favIcon = this.favIcon;
        if (favIcon == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("favIcon");
            throw null;
        }
        favIcon.setOnClickListener(new ActionClickListener2(this, 5, _channelID_));
        View next = this.nextEpisode;
        if (next == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("next_episode");
            throw null;
        }
        // Both episode buttons get the shared scope, so the coroutines they launch run in it.
        next.setOnClickListener(new EpisodeNavClickListener(0, this, coroutineScope));
        View previous = this.previousEpisode;
        if (previous == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("previous_episode");
            throw null;
        }
        previous.setOnClickListener(new EpisodeNavClickListener(1, this, coroutineScope));
        VideoPlayer player12 = simpleExoplayer;
        if (player12 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        PlayerEventListener videoListener3 = new PlayerEventListener(this, 1);

        // The listener is added straight to the player's listener list, so it receives this
        // player's events from now on.
        player12.listeners.add(videoListener3);

        View view2 = this.closeEpisodesLayout;
        if (view2 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("closeEpisodesLayout");
            throw null;
        }
        view2.setOnClickListener(new PlayerControlsClickListener(this, 2));
        TextView ratio3 = this.ratioText;
        if (ratio3 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("ratio");
            throw null;
        }
        ratio3.setOnClickListener(new PlayerControlsClickListener(this, 3));
        TextView seriesEpisode3 = this.seriesEpisodeText;
        if (seriesEpisode3 == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("seriesEpisode");
            throw null;
        }
        seriesEpisode3.setOnClickListener(new PlayerControlsClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        String str = AppState.token;
        AppState.playerBrightness = 0.6f;

        if (this.isCasting) {
            android.content.Context context = this;
            // The session is ended through the shared instance and again through castContext,
            // which must be set whenever isCasting is true.
            CastContext.getSharedInstance(context).getSessionManager().endCurrentSession(true);
            CastContext castContext = this.castContext;
            if (castContext == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("mCastContext");
                throw null;
            }
            castContext.getSessionManager().endCurrentSession(true);

            CastPlayerManager castPlayerManager = this.castPlayer;
            if (castPlayerManager != null) {
                // The availability listener is detached before the manager is released.
                castPlayerManager.sessionAvailabilityListener = null;
            }
            if (castPlayerManager != null) {
                castPlayerManager.release();
            }
        }
        if (simpleExoplayer != null) {
            simpleExoplayer.releasePlayer();
        }
        if (linkRequestQueue != null) {
            linkRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Clears play-when-ready only while playing. onRestart sets it again whenever the player
        // is not playing, so playback resumes on return even if it was paused before leaving.
        VideoPlayer player = simpleExoplayer;
        if (player == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        if (player.isPlaying()) {
            PlayerControl player2 = simpleExoplayer;
            if (player2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            player2.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        VideoPlayer player = simpleExoplayer;
        if (player == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
        if (!player.isPlaying()) {
            PlayerControl player2 = simpleExoplayer;
            if (player2 == null) {
                kc.Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                throw null;
            }
            player2.setPlayWhenReady(true);
        }
        super.onRestart();
    }

    @Override
    public final void onResume() {
        try {
            // Orientation is forced again on each resume, and updateSession queries the user
            // details again.
            setRequestedOrientation(6);
            updateSession();
            // API 30 and later hides the status and navigation bars through
            // WindowInsetsController; older versions use the legacy system-UI visibility value.
            // Any failure is logged so super.onResume still runs.
            if (Build.VERSION.SDK_INT >= 30) {

                Window window2 = getWindow();
                WindowHelper.prepareImmersive(window2);
                Window window = getWindow();
                final WindowInsetsController windowInsetsController2 = window.getInsetsController();
                if (windowInsetsController2 != null) {

                    windowInsetsController2.hide(
                        WindowInsets.Type.statusBars() |
                            WindowInsets.Type.navigationBars());
                    WindowHelper.restoreAppearance(windowInsetsController2);
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(5894);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        TextView seasonText = this.seasonText;
        String s2 = null;
        if (seasonText == null) {
            kc.Intrinsics.throwUninitializedPropertyAccessException("seasonText");
            throw null;
        }
        if (sp != null) {
            s2 = sp.getString("Title", "null");
        }
        seasonText.setText(String.valueOf(s2));
    }

    /**
     * Lets callSuperOnBackPressed reach the base handling without running this class's reporting
     * override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
