/*
 * Groups several unrelated helpers in one class, and an int variant chosen at construction picks
 * the branch taken by get and selectModule. The static helpers build an auth-logger Bundle,
 * multiply array dimensions, create a MediaCodec by name, and turn a media entry into playback or
 * DRM JSON. createHandle creates, configures and starts a codec through createCodec, and it
 * releases the codec if any of those steps fails. attachLayoutListener and detachLayoutListener
 * share the ViewImpressionTracker.trackers map, keyed by activity hash code, to register and
 * unregister one global-layout listener per activity.
 */
package app.analytics.internal;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import app.measurement.Constants;
import app.measurement.FlagSupplier;

import app.auth.LoginLogger;

import clock.ClockProvider;

import codec.CodecConfig;
import codec.CodecHandle;
import codec.CodecHandleFactory;
import codec.CodecWrapper;

import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r8_2;

import common.TraceSection;

import continuation.TaskContinuation;

import dynamic.ModuleLoader;
import dynamic.ModuleVersions;
import dynamic.VersionPolicy;

import executors.WrappedExecutor;

import inject.InstanceProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import lang.NullChecks;

import loading.ReleaseCallback;
import loading.ResponseParser;
import loading.SourceInputStream;

import media.DrmSchemes;
import media.DrmSettings;
import media.MediaEntry;
import media.PlaybackProperties;

import org.json.JSONException;
import org.json.JSONObject;

import safety.CrashSafeGuard;

import selection.ModuleSelection;

import support.TaskChecks;

import tasks.TaskResult;

import tracking.ViewImpressionTracker;

import ui.ViewUtils;

import util.MediaUtils;

public final class CodecProvider implements InstanceProvider, CodecHandleFactory, ResponseParser, ReleaseCallback, TaskContinuation, ModuleVersions, VersionPolicy, FlagSupplier {
    /**
     * Read by get and selectModule to pick a branch. The no-arg constructor stores 18, which takes
     * the default branch of both methods.
     */
    public int variant;

    public CodecProvider(int i10) {
        this.variant = i10;
    }

    /**
     * Returns a new Bundle holding the logger id and the current wall-clock time in milliseconds.
     * Method, result, error code, error message and extras are set to empty strings, so every key
     * is present from the start.
     */
    public static final Bundle createAuthLoggerBundle(String str) {
        int i10 = LoginLogger.STATE;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", str);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /**
     * Multiplies the entries from left to right. For example, {2, 3, 4} gives 2*3 = 6 and then 6*4
     * = 24. An empty array throws UnsupportedOperationException, and a product too large for int
     * wraps under Java int arithmetic.
     */
    public static final int product(int[] $this$product) {
        int product = TensorShape.DEFAULT_INDEX;
        if (!($this$product.length == 0)) {
            int product2 = $this$product[0];
            int d = $this$product.length - 1;
            // With a single element, d is 0, so the loop is skipped and that element is returned
            // unchanged.
            if (1 <= d) {
                int product3 = product2;
                int index = 1;
                while (true) {
                    product3 *= $this$product[index];
                    if (index == d) {
                        product2 = product3;
                        break;
                    }
                    index++;
                }
            }
            return product2;
        }
        throw new UnsupportedOperationException("Empty array can't be reduced.");
    }

    /**
     * i10 is normalised through variantFor before it is stored. For example, passing 14 or 24 here
     * stores 0, so get and selectModule then take their default branches.
     */
    public CodecProvider(int i10, int marker) {
        this(variantFor(i10));
    }

    // Only variants 1 to 13 are kept here; any other value falls back to 0.
    private static int variantFor(int i10) {
        switch (i10) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            default:
                return 0;
        }
    }

    /**
     * Variant 18 selects the ClockProvider branch of get and the local-versus-remote comparison in
     * selectModule.
     */
    public CodecProvider() {
        this(18);
    }

    @Override
    public final Object get() {
        Object obj;
        switch (variant) {
            case 14:
                obj = new WrappedExecutor(Executors.newSingleThreadExecutor(), 1);
                break;
            default:
                ClockProvider clockProvider = ClockProvider.INSTANCE;
                // A missing singleton fails here with NullPointerException rather than being
                // returned to the caller as null.
                if (clockProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                obj = clockProvider;
                break;
        }
        return obj;
    }

    // This variant never continues a task.
    @Override
    public final Object then(TaskResult taskResult) {
        TaskChecks.check(taskResult);
        throw null;
    }

    @Override
    public final Object parse(Uri uri, SourceInputStream sourceStream) throws IOException {
        // Reads only the first line of the stream and parses it with MediaUtils.parseDateTime; the
        // uri is not used. On an empty stream readLine returns null, and that null is what
        // parseDateTime receives. The stream is not closed here.
        return MediaUtils.parseDateTime(new BufferedReader(new InputStreamReader(sourceStream)).readLine());
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final Object supply() {
        List list = Constants.FLAGS;
        ((q8_2) (r8_2) o8_2.H.get()).getClass();
        return ((Boolean) q8_2.a.a()).booleanValue();
    }

    @Override
    public final CodecHandle createHandle(CodecConfig config) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = CodecProvider.createCodec(config);
            TraceSection.beginSection("configureCodec");
            mediaCodec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            TraceSection.endSection();
            TraceSection.beginSection("startCodec");
            mediaCodec.start();
            TraceSection.endSection();
            return new CodecWrapper(mediaCodec);
        } catch (IOException | RuntimeException th) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw th;
        }
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleLoader.queryRemoteVersion(context, str, z);
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return ModuleLoader.queryLocalVersion(context, str);
    }

    @Override
    public final ModuleSelection selectModule(Context context, String str, ModuleVersions versions) {
        int i = variant;
        int i1 = 1;
        int i2 = 0;
        switch (i) {
            case 24:
                {
                    ModuleSelection result = new ModuleSelection(2);
                    // The remote version is stored in result.remoteVersion, and the same value
                    // decides the selection.
                    result.selection = (result.remoteVersion = versions.getRemoteVersion(context, str, false)) == 0 ? 0 : i1;
                    return result;
                }
            default:
                {
                    ModuleSelection result = new ModuleSelection(2);
                    result.localVersion = versions.getLocalVersion(context, str);
                    int remote = versions.getRemoteVersion(context, str, true);
                    result.remoteVersion = remote;
                    int local = result.localVersion;
                    // When both versions are 0, the selection is 0 and the method returns early.
                    if (local == 0) {
                        if (remote == 0) {
                            i1 = 0;
                            result.selection = i1;
                            return result;
                        }
                    } else {
                        i2 = local;
                    }
                    // A local version of 0 is compared as 0. Remote strictly below local gives -1,
                    // and anything else gives 1, so ties favour remote. Examples: local 5 and
                    // remote 3 give -1; local 5 and remote 5 give 1; local 0 and remote 2 give 1.
                    if (remote < i2) {
                        i1 = -1;
                    }
                    result.selection = i1;
                    return result;
                }
        }
    }

    /**
     * Creates the codec from the exact name in config.codecInfo inside a trace section labelled
     * with that name. It does not configure or start the codec; createHandle does those steps.
     */
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String name = config.codecInfo.name;
        TraceSection.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        TraceSection.endSection();
        return createByCodecName;
    }

    /**
     * Writes id, title, the uri as a string and the MIME type. properties, metadata and uri are
     * dereferenced without checks, so a null in any of them throws NullPointerException.
     */
    public static JSONObject toMediaItemJson(MediaEntry mediaEntry) throws JSONException {
        PlaybackProperties playbackProperties = mediaEntry.properties;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("mediaId", mediaEntry.mediaId);
        jSONObject.put("title", mediaEntry.metadata.title);
        jSONObject.put("uri", playbackProperties.uri.toString());
        jSONObject.put("mimeType", playbackProperties.mimeType);
        DrmSettings drmConfiguration = playbackProperties.drmSettings;
        // The nested drmConfiguration object is added only when DRM settings exist. The
        // request-header map becomes a JSON object keyed by header name.
        if (drmConfiguration != null) {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("uuid", drmConfiguration.schemeUuid);
            jSONObject2.put("licenseUri", drmConfiguration.licenseUri);
            jSONObject2.put("requestHeaders", new JSONObject(drmConfiguration.requestHeaders));
            jSONObject.put("drmConfiguration", jSONObject2);
        }
        return jSONObject;
    }

    /**
     * Returns null when there are no playback properties or no DRM settings. It also returns null
     * when the scheme UUID matches neither the Widevine nor the PlayReady constant, so only those
     * two schemes produce JSON.
     */
    public static JSONObject toDrmJson(MediaEntry mediaEntry) throws JSONException {
        String str;
        PlaybackProperties playbackProperties = mediaEntry.properties;
        if (playbackProperties != null && playbackProperties.drmSettings != null) {
            DrmSettings drmConfiguration = playbackProperties.drmSettings;
            if (DrmSchemes.WIDEVINE_UUID.equals(drmConfiguration.schemeUuid)) {
                str = "widevine";
            } else if (!DrmSchemes.PLAYREADY_UUID.equals(drmConfiguration.schemeUuid)) {
                return null;
            } else {
                str = "playready";
            }
            JSONObject jSONObject = new JSONObject();
            // withCredentials is always false, and protectionSystem holds the scheme name chosen
            // above.
            jSONObject.put("withCredentials", false);
            jSONObject.put("protectionSystem", str);
            // licenseUrl and headers are left out, not written empty, when there is no license URI
            // or the header map is empty.
            if (drmConfiguration.licenseUri != null) {
                jSONObject.put("licenseUrl", drmConfiguration.licenseUri);
            }
            if (!drmConfiguration.requestHeaders.isEmpty()) {
                jSONObject.put("headers", new JSONObject(drmConfiguration.requestHeaders));
            }
            return jSONObject;
        }
        return null;
    }

    /**
     * Finds or creates the tracker for this activity in the shared map, then starts it listening
     * to global layout changes on the activity's root view.
     */
    public final void attachLayoutListener(Activity activity) {
        NullChecks.checkParameter("activity", activity);
        int hashCode = activity.hashCode();
        CodecProvider companion = ViewImpressionTracker.companion;
        boolean crashing = CrashSafeGuard.isObjectCrashing(ViewImpressionTracker.class);
        HashMap trackers = null;
        // If the guard has flagged ViewImpressionTracker, the map is never read and the method
        // returns without doing anything.
        if (!crashing) {
            try {
                trackers = ViewImpressionTracker.trackers;
            } catch (Throwable th) {
                CrashSafeGuard.handleThrowable(ViewImpressionTracker.class, th);
            }
        }
        if (trackers == null) {
            return;
        }
        Integer key = hashCode;
        Object tracker = trackers.get(key);
        // The first call for an activity creates and stores its tracker. Later calls with the same
        // hash code reuse that tracker.
        if (tracker == null) {
            tracker = new ViewImpressionTracker(activity);
            trackers.put(key, tracker);
        }
        ViewImpressionTracker impressionTracker = (ViewImpressionTracker) tracker;
        if (!CrashSafeGuard.isObjectCrashing(ViewImpressionTracker.class)) {
            try {
                if (!CrashSafeGuard.isObjectCrashing(impressionTracker)) {
                    try {
                        // getAndSet(true) makes registration one-shot: only the call that changes
                        // listening from false to true adds the listener and calls refresh.
                        if (!impressionTracker.listening.getAndSet(true)) {
                            View view = ViewUtils.getRootView((Activity) impressionTracker.activityRef.get());
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // The listener is added and refresh is called only when the root
                                // view exists and its ViewTreeObserver is still alive.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(impressionTracker);
                                    impressionTracker.refresh();
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // Throwables from the tracker go to CrashSafeGuard instead of propagating
                        // to the activity code.
                        CrashSafeGuard.handleThrowable(impressionTracker, th);
                    }
                }
            } catch (Throwable th) {
                CrashSafeGuard.handleThrowable(ViewImpressionTracker.class, th);
            }
        }
    }

    /**
     * Undoes attachLayoutListener: it takes the activity's tracker out of the shared map and, if
     * the tracker was listening, removes it from the root view's ViewTreeObserver.
     */
    public static void detachLayoutListener(Activity activity) {
        NullChecks.checkParameter("activity", activity);
        int hashCode = activity.hashCode();
        CodecProvider companion = ViewImpressionTracker.companion;
        boolean crashing = CrashSafeGuard.isObjectCrashing(ViewImpressionTracker.class);
        HashMap trackers = null;
        if (!crashing) {
            try {
                trackers = ViewImpressionTracker.trackers;
            } catch (Throwable th) {
                CrashSafeGuard.handleThrowable(ViewImpressionTracker.class, th);
            }
        }
        if (trackers == null) {
            return;
        }
        // The entry is removed from the map before any other check, so a later attach for the same
        // activity creates a new tracker. A second detach finds no entry and does nothing.
        ViewImpressionTracker impressionTracker = (ViewImpressionTracker) trackers.remove(Integer.valueOf(hashCode));
        if (impressionTracker != null && !CrashSafeGuard.isObjectCrashing(ViewImpressionTracker.class)) {
            try {
                if (!CrashSafeGuard.isObjectCrashing(impressionTracker)) {
                    try {
                        // getAndSet(false) ensures only a tracker that was listening tries to
                        // remove its listener.
                        if (impressionTracker.listening.getAndSet(false)) {
                            View view = ViewUtils.getRootView((Activity) impressionTracker.activityRef.get());
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(impressionTracker);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        CrashSafeGuard.handleThrowable(impressionTracker, th);
                    }
                }
            } catch (Throwable th) {
                CrashSafeGuard.handleThrowable(ViewImpressionTracker.class, th);
            }
        }
    }
}
