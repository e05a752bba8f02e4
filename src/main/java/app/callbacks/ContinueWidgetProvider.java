/*
 * Fills home-screen widgets with a continue-watching entry (poster and progress bar) and four
 * trending posters, reading both from JSON strings stored in SharedPreferences. onUpdate loops
 * over the widget ids, downloads each poster synchronously on the calling thread, attaches click
 * PendingIntents that open app screens, and adds a broadcast back to this provider. onReceive
 * answers that broadcast by advancing the ViewFlipper of the widget named in its "appWidgetId"
 * extra. One try block wraps the whole loop, so the first exception stops updates for that widget
 * and every later one.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.R;

import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContinueWidgetProvider extends AppWidgetProvider {
    /**
     * Custom broadcast action used both by the flip PendingIntent built in onUpdate and by the
     * equality test in onReceive; both read this field, so they stay in step.
     */
    public final String action = "me.widgetdev.apdapterviewflipperwidget.NEXT";
    /**
     * Holds the literal "null" as the no-data marker; onUpdate overwrites it for every widget id
     * in the loop.
     */
    public String continueData = "null";

    /**
     * Only the flip action is handled here; every broadcast, the flip included, then goes to
     * super, which dispatches the platform's update requests to onUpdate.
     */
    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        kc.i0_2.j("context", context);
        kc.i0_2.j("intent", intent);
        if (kc.i0_2.a(intent.getAction(), this.action)) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.joy_widget);
            remoteViews.showNext(R.id.ViewFlipper);
            // A broadcast without an "appWidgetId" extra targets id 0.
            AppWidgetManager.getInstance(context).updateAppWidget(intent.getIntExtra("appWidgetId", 0), remoteViews);
        }
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            kc.i0_2.j("context", context);
            kc.i0_2.j("appWidgetManager", appWidgetManager);
            kc.i0_2.j("appWidgetIds", appWidgetIds);
            int length = appWidgetIds.length;
            int i = 0;
            // One pass per id, each building its own RemoteViews from scratch; an empty array
            // skips the loop, and only super.onUpdate runs.
            while (i < length) {
                int appWidgetId = appWidgetIds[i];
                i++;
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.joy_widget);
                Intent intent = new Intent(context, (Class<?>) BottomNavigatorActivity.class);
                // Tapping the continue area opens BottomNavigatorActivity with "active" set to
                // "bottomContinue".
                intent.putExtra("active", "bottomContinue");
                remoteViews.setOnClickPendingIntent(R.id.continue_watch, PendingIntent.getActivity(context, 0, intent, 335544320));
                remoteViews.setOnClickPendingIntent(R.id.trending_data, PendingIntent.getActivity(context, 0, new Intent(context, (Class<?>) LandingActivity.class), 335544320));
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                // A missing key yields the "null" default, and String.valueOf of a null reference
                // also gives "null". A value literally stored as "null" is therefore treated the
                // same as no saved data.
                SharedPreferences sharedPreferences = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                this.continueData = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("continue", "null") : null);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("joy.zentebex.Trending", Context.MODE_PRIVATE);
                String trendingData = String.valueOf(sharedPreferences2 != null ? sharedPreferences2.getString("trending", "null") : null);
                if (!kc.i0_2.a(this.continueData, "null")) {
                    Log.d("widget", this.continueData.toString());
                    // Expects an object whose "movies" field is itself a JSON array encoded as a
                    // string, e.g. {"movies":"[{...}]"}. Only element 0 is read, and an empty
                    // array throws JSONException here.
                    JSONArray movies = new JSONArray(new JSONObject(this.continueData).getString("movies"));
                    // Connects to the poster URL and decodes the image stream on this thread,
                    // blocking the update until the download ends; a bad URL or an I/O failure
                    // throws and lands in the catch at the end of onUpdate.
                    remoteViews.setImageViewBitmap(R.id.dataPoster, BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(movies.getJSONObject(0).getString("poster")).openConnection())).getInputStream()));
                    String watched = movies.getJSONObject(0).getString("watched_duration");
                    kc.i0_2.i("getString(...)", watched);
                    double watchedDuration = Double.parseDouble(watched);
                    String total = movies.getJSONObject(0).getString("total_duration");
                    kc.i0_2.i("getString(...)", total);
                    // Sets the 0–100 bar to a truncated percentage: watched "30" with total "120"
                    // gives 100 * 0.25 = 25. Non-numeric strings throw NumberFormatException. A
                    // total of "0" yields Infinity or NaN, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    remoteViews.setProgressBar(R.id.contentProgress, 100, (int) (100 * (watchedDuration / Double.parseDouble(total))), false);
                } else {
                    // With no saved entry, the whole continue-watching block is hidden and its
                    // poster and progress are left unset.
                    remoteViews.setViewVisibility(R.id.continue_watch_layout, 8);
                }
                if (!kc.i0_2.a(trendingData, "null")) {
                    // Here the stored value is a plain JSON array, unlike the continue data, which
                    // nests its array inside a string.
                    JSONArray trending = new JSONArray(trendingData);
                    Log.d("widgetsss", trending.toString());
                    // At least four entries are required. With three or fewer, getJSONObject
                    // throws, ending onUpdate before any trending poster, flip button or widget
                    // update is applied for this id or later ones.
                    JSONObject item1 = trending.getJSONObject(0);
                    JSONObject item2 = trending.getJSONObject(1);
                    JSONObject item3 = trending.getJSONObject(2);
                    JSONObject item4 = trending.getJSONObject(3);
                    remoteViews.setImageViewBitmap(R.id.trending1, BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(item1.getString("poster")).openConnection())).getInputStream()));
                    // Each trending slot gets its own DetailedActivity intent whose extras come
                    // from that slot's JSON object.
                    Intent intent2 = new Intent(context, (Class<?>) DetailedActivity.class);
                    intent2.putExtra("name", com.google.android.gms.internal.measurement.i2_2.r(item1, "poster", intent2, "poster", "name"));
                    intent2.putExtra("genre", com.google.android.gms.internal.measurement.i2_2.r(item1, "casting", intent2, "cast", "genere"));
                    intent2.putExtra("rated", com.google.android.gms.internal.measurement.i2_2.r(item1, "imdb_rating", intent2, "ratingNum", "rated"));
                    intent2.putExtra("desc", com.google.android.gms.internal.measurement.i2_2.r(item1, "year", intent2, "year", "description"));
                    intent2.putExtra("srt", com.google.android.gms.internal.measurement.i2_2.r(item1, "link", intent2, "link", "srt_file"));
                    intent2.putExtra("id", com.google.android.gms.internal.measurement.i2_2.r(item1, "content_subtype", intent2, "subtype", "cid"));
                    // "from" is set to "continueWatch" only when the checked value differs from
                    // the string "null".
                    if (!kc.i0_2.a(com.google.android.gms.internal.measurement.i2_2.r(item1, "is_favourite", intent2, "is_favourite", "watched_duration"), "null")) {
                        intent2.putExtra("from", "continueWatch");
                    }
                    remoteViews.setOnClickPendingIntent(R.id.trending1, PendingIntent.getActivity(context, 0, intent2, 134217728));
                    remoteViews.setImageViewBitmap(R.id.trending2, BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(item2.getString("poster")).openConnection())).getInputStream()));
                    Intent intent3 = new Intent(context, (Class<?>) DetailedActivity.class);
                    // Gives each intent a distinct action, because every getActivity call here
                    // uses request code 0 and intent equality compares the action but not the
                    // extras; intents with equal actions would otherwise share one PendingIntent.
                    intent3.setAction(String.valueOf(System.currentTimeMillis()));
                    intent3.putExtra("poster", item2.getString("poster"));
                    intent3.putExtra("name", item2.getString("name"));
                    intent3.putExtra("genre", com.google.android.gms.internal.measurement.i2_2.r(item2, "casting", intent3, "cast", "genere"));
                    intent3.putExtra("rated", com.google.android.gms.internal.measurement.i2_2.r(item2, "imdb_rating", intent3, "ratingNum", "rated"));
                    intent3.putExtra("desc", com.google.android.gms.internal.measurement.i2_2.r(item2, "year", intent3, "year", "description"));
                    intent3.putExtra("srt", com.google.android.gms.internal.measurement.i2_2.r(item2, "link", intent3, "link", "srt_file"));
                    intent3.putExtra("id", com.google.android.gms.internal.measurement.i2_2.r(item2, "content_subtype", intent3, "subtype", "cid"));
                    if (!kc.i0_2.a(com.google.android.gms.internal.measurement.i2_2.r(item2, "is_favourite", intent3, "is_favourite", "watched_duration"), "null")) {
                        intent3.putExtra("from", "continueWatch");
                    }
                    remoteViews.setOnClickPendingIntent(R.id.trending2, PendingIntent.getActivity(context, 0, intent3, 134217728));
                    remoteViews.setImageViewBitmap(R.id.trending3, BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(item3.getString("poster")).openConnection())).getInputStream()));
                    Intent intent4 = new Intent(context, (Class<?>) DetailedActivity.class);
                    intent4.setAction(String.valueOf(System.currentTimeMillis()));
                    intent4.putExtra("poster", item3.getString("poster"));
                    intent4.putExtra("name", item3.getString("name"));
                    intent4.putExtra("genre", com.google.android.gms.internal.measurement.i2_2.r(item3, "casting", intent4, "cast", "genere"));
                    intent4.putExtra("rated", com.google.android.gms.internal.measurement.i2_2.r(item3, "imdb_rating", intent4, "ratingNum", "rated"));
                    intent4.putExtra("desc", com.google.android.gms.internal.measurement.i2_2.r(item3, "year", intent4, "year", "description"));
                    intent4.putExtra("srt", com.google.android.gms.internal.measurement.i2_2.r(item3, "link", intent4, "link", "srt_file"));
                    intent4.putExtra("id", com.google.android.gms.internal.measurement.i2_2.r(item3, "content_subtype", intent4, "subtype", "cid"));
                    if (!kc.i0_2.a(com.google.android.gms.internal.measurement.i2_2.r(item3, "is_favourite", intent4, "is_favourite", "watched_duration"), "null")) {
                        intent4.putExtra("from", "continueWatch");
                    }
                    remoteViews.setOnClickPendingIntent(R.id.trending3, PendingIntent.getActivity(context, 0, intent4, 335544320));
                    remoteViews.setImageViewBitmap(R.id.trending4, BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(item4.getString("poster")).openConnection())).getInputStream()));
                    Intent intent5 = new Intent(context, (Class<?>) DetailedActivity.class);
                    intent5.setAction(String.valueOf(System.currentTimeMillis()));
                    intent5.putExtra("poster", item4.getString("poster"));
                    intent5.putExtra("name", item4.getString("name"));
                    intent5.putExtra("genre", com.google.android.gms.internal.measurement.i2_2.r(item4, "casting", intent5, "cast", "genere"));
                    intent5.putExtra("rated", com.google.android.gms.internal.measurement.i2_2.r(item4, "imdb_rating", intent5, "ratingNum", "rated"));
                    intent5.putExtra("desc", com.google.android.gms.internal.measurement.i2_2.r(item4, "year", intent5, "year", "description"));
                    intent5.putExtra("srt", com.google.android.gms.internal.measurement.i2_2.r(item4, "link", intent5, "link", "srt_file"));
                    intent5.putExtra("id", com.google.android.gms.internal.measurement.i2_2.r(item4, "content_subtype", intent5, "subtype", "cid"));
                    if (!kc.i0_2.a(com.google.android.gms.internal.measurement.i2_2.r(item4, "is_favourite", intent5, "is_favourite", "watched_duration"), "null")) {
                        intent5.putExtra("from", "continueWatch");
                    }
                    remoteViews.setOnClickPendingIntent(R.id.trending4, PendingIntent.getActivity(context, 0, intent5, 335544320));
                }
                // Broadcast back to this provider carrying the custom action and this widget's id,
                // which onReceive reads to choose the widget to flip.
                Intent intent6 = new Intent(context, (Class<?>) ContinueWidgetProvider.class);
                intent6.setAction(this.action);
                intent6.putExtra("appWidgetId", appWidgetId);
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent6, 134217728);
                // Both flip buttons get the same PendingIntent, so either one advances the same
                // ViewFlipper.
                remoteViews.setOnClickPendingIntent(R.id.flipperBtn, broadcast);
                remoteViews.setOnClickPendingIntent(R.id.flipperBtnTrending, broadcast);
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(intent.getIntExtra("appWidgetId", 0), R.id.dataPoster);
                // Pushes everything built for this id; no poster, progress or click change reaches
                // the widget before this call.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
            // Runs only when every id succeeded, since any exception jumps past it to the catch.
            super.onUpdate(context, appWidgetManager, appWidgetIds);
        } catch (Exception exception) {
            // A failure is logged instead of leaving the receiver; widgets after the failing one
            // in appWidgetIds are not updated.
            exception.printStackTrace();
        }
    }
}
