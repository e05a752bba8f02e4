/*
 * Gathers helpers for event logging, login results, tabs-service prefetch, crash-report upload,
 * HLS playlist readers, a one-time clock-offset load and module-version choice. An int variant
 * chosen at construction steers get, supply and selectModule. Most static helpers check
 * CrashSafeGuard before touching a class or object, skip anything the guard has flagged, and pass
 * caught throwables to the guard rather than letting them propagate. Suggested events are either
 * logged locally or posted to the server, depending on which EventFilter set holds the event name.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import app.measurement.Constants;
import app.measurement.FlagSupplier;

import app.auth.AuthStateHolder;
import app.auth.LoginRequest;
import app.auth.LoginResult;
import app.auth.ResultCode;

import app.fonts.SortComparator;

import app.media.dispatch.DelegatingHandler;

import binding.ClickListenerBinder;

import broadcast.LocalBroadcasts;

import callbacks.ReportCallback;

import codec.BundleUtils;

import collections.CollectionUtils;
import collections.IntSequenceIterator;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.la_2;

import common.EventRecorder;
import common.EventTask;

import crash.CrashReport;

import customtabs.TabsCallback;
import customtabs.TabsService;
import customtabs.TabsServiceProxy;

import dynamic.ModuleVersions;
import dynamic.VersionPolicy;

import hls.MainPlaylist;
import hls.PlaylistReader;
import hls.PlaylistReaderFactory;
import hls.SegmentPlaylist;

import hosts.ServerHosts;

import inject.InstanceProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import lang.NullChecks;

import loading.Loadable;
import loading.ResponseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ranges.RangeIterator;

import reports.ReportStore;

import requests.RequestFactory;

import safety.CrashSafeGuard;

import sdk.AccessCredential;
import sdk.ApiRequest;
import sdk.AuthCredential;
import sdk.SdkContext;

import app.ui.clicks.MeasurementReceiver;
import sdkutil.ReportFileFilter;
import sdkutil.SdkUtils;

import selection.ModuleSelection;

import session.AuthSession;

import stages.Stage;

import store.StoreModule;

import timing.TimeMapper;

import tracking.ClickListenerTracker;
import tracking.EventFilter;
import tracking.EventMapping;

import util.NtpClock;

public final class EventLogger implements InstanceProvider, TimeMapper, PlaylistReaderFactory, Loadable, VersionPolicy, FlagSupplier {
    /**
     * Read by get, supply and selectModule. The no-arg constructor stores 20, which takes the
     * default branch of each of them.
     */
    public int variant;

    public EventLogger(int i10) {
        this.variant = i10;
    }

    /**
     * Looks up str in EventMapping.eventMap. An unmapped name, a flagged EventMapping, or a throw
     * during the lookup all return false. A mapped name returns true. Unless the mapped name is
     * "other", it also queues an EventTask with the mapped name and str2 to run in the background.
     * A name mapped to "other" therefore counts as handled but logs nothing.
     */
    public static final boolean handleEventMapping(String str, String str2) {
        HashSet trackedViews = ClickListenerTracker.trackedViews;
        EventMapping eventMapping = EventMapping.INSTANCE;
        String mappedEventName;
        if (!CrashSafeGuard.isObjectCrashing(EventMapping.class)) {
            try {
                LinkedHashMap eventMap = EventMapping.eventMap;
                if (eventMap.containsKey(str)) {
                    mappedEventName = (String) eventMap.get(str);
                } else {
                    mappedEventName = null;
                }
            } catch (Throwable th) {
                CrashSafeGuard.handleThrowable(EventMapping.class, th);
                mappedEventName = null;
            }
        } else {
            mappedEventName = null;
        }
        boolean handled;
        if (mappedEventName == null) {
            handled = false;
        } else {
            if (!NullChecks.areEqual(mappedEventName, "other")) {
                SdkUtils.runOnBackground(new EventTask(mappedEventName, 1, str2));
            }
            handled = true;
        }
        return handled;
    }

    public static DelegatingHandler createTaskBatch(Stage... stages) {
        return new DelegatingHandler(stages, 13);
    }

    /**
     * Events in the production set are logged locally, with a suggested-event marker and the
     * button text. Otherwise, events in the eligible set are posted with the feature array. Events
     * in neither set are dropped.
     */
    public static void logSuggestedEvent(String eventName, String str2, float[] arr) {
        EventFilter eventFilter = EventFilter.INSTANCE;
        boolean isProductionEvent;
        if (!CrashSafeGuard.isObjectCrashing(EventFilter.class)) {
            try {
                NullChecks.checkParameter("event", eventName);
                isProductionEvent = EventFilter.productionEvents.contains(eventName);
            } catch (Throwable th2) {
                CrashSafeGuard.handleThrowable(EventFilter.class, th2);
                isProductionEvent = false;
            }
        } else {
            isProductionEvent = false;
        }
        if (isProductionEvent) {
            Context applicationContext = SdkContext.getApplicationContext();
            EventRecorder loggerImpl = new EventRecorder(applicationContext, null);
            if (!CrashSafeGuard.isObjectCrashing(loggerImpl)) {
                try {
                    Bundle eventParameters = new Bundle();
                    eventParameters.putString("_is_suggested_event", "1");
                    eventParameters.putString("_button_text", str2);
                    loggerImpl.logEvent(eventName, eventParameters);
                } catch (Throwable th) {
                    CrashSafeGuard.handleThrowable(loggerImpl, th);
                }
            }
        } else {
            EventFilter eventFilter2 = EventFilter.INSTANCE;
            boolean isEligible;
            if (!CrashSafeGuard.isObjectCrashing(EventFilter.class)) {
                try {
                    NullChecks.checkParameter("event", eventName);
                    isEligible = EventFilter.eligibleEvents.contains(eventName);
                } catch (Throwable th3) {
                    CrashSafeGuard.handleThrowable(EventFilter.class, th3);
                    isEligible = false;
                }
            } else {
                isEligible = false;
            }
            if (isEligible) {
                Bundle postParameters = new Bundle();
                try {
                    postParameters.putString("event_name", eventName);
                    JSONObject metadataIndexingObject = new JSONObject();
                    StringBuilder denseString = new StringBuilder();
                    // Each value is followed by a comma, so {0.5, 1.0} becomes "0.5,1.0,". An
                    // empty array gives an empty string.
                    int length = arr.length;
                    int i = 0;
                    while (i < length) {
                        float denseValue = arr[i];
                        i++;
                        denseString.append(denseValue);
                        denseString.append(",");
                    }
                    metadataIndexingObject.put("dense", denseString.toString());
                    metadataIndexingObject.put("button_text", str2);
                    postParameters.putString("metadata", metadataIndexingObject.toString());
                    String tag = ApiRequest.TAG;
                    // Formats the path as "<application id>/suggested_events" with Locale.US, so
                    // the device locale cannot change how it is formatted.
                    String graphPath = String.format(Locale.US, "%s/suggested_events", Arrays.copyOf(new Object[]{SdkContext.getApplicationId()}, 1));
                    NullChecks.checkExpression("java.lang.String.format(locale, format, *args)", graphPath);
                    // The request is created with null for the remaining arguments. The parameters
                    // are assigned afterwards, before the asynchronous send.
                    ApiRequest request = RequestFactory.newPostRequest(null, graphPath, null, null);
                    request.parameters = postParameters;
                    request.executeAsync();
                } catch (JSONException unused) {
                }
            }
        }
    }

    /**
     * Builds a SUCCESS result that carries both credentials and null for the two remaining fields.
     */
    public static LoginResult successResult(LoginRequest request, AccessCredential accessToken, AuthCredential authenticationToken) {
        LoginResult result = new LoginResult(request, ResultCode.SUCCESS, accessToken, authenticationToken, null, null);
        return result;
    }

    /**
     * Installs a ClickListenerTracker built from view, view2 and str on the host view. Each view
     * hash code is handled only once, and hash codes are recorded in
     * ClickListenerTracker.trackedViews.
     */
    public static void attachClickListener(View view, View view2, String str) {
        NullChecks.checkParameter("hostView", view);
        int hashCode = view.hashCode();
        HashSet trackedViewSet = ClickListenerTracker.trackedViews;
        boolean crashing = CrashSafeGuard.isObjectCrashing(ClickListenerTracker.class);
        HashSet addTarget = null;
        HashSet trackedViews;
        if (!crashing) {
            try {
                trackedViews = ClickListenerTracker.trackedViews;
            } catch (Throwable th) {
                CrashSafeGuard.handleThrowable(ClickListenerTracker.class, th);
                trackedViews = null;
            }
        } else {
            trackedViews = null;
        }
        // Views are told apart by hash code alone, so two views with equal hash codes count as the
        // same view.
        if (!trackedViews.contains(hashCode)) {
            ClickListenerBinder clickListenerBinder = ClickListenerBinder.INSTANCE;
            ClickListenerTracker clickListenerTracker = new ClickListenerTracker(view, view2, str);
            if (!CrashSafeGuard.isObjectCrashing(ClickListenerBinder.class)) {
                Field mListenerInfoField = null;
                try {
                    Field mOnClickListenerField;
                    try {
                        // Reads View's private listener holder by reflection, so the tracker can
                        // be written directly into its click-listener slot.
                        mListenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                        mOnClickListenerField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
                    } catch (ClassNotFoundException | NoSuchFieldException unused) {
                        mOnClickListenerField = null;
                    }
                    // If either field cannot be found, or the holder has not been created yet, the
                    // code falls back to setOnClickListener.
                    if (mListenerInfoField != null && mOnClickListenerField != null) {
                        mListenerInfoField.setAccessible(true);
                        mOnClickListenerField.setAccessible(true);
                        Object obj = null;
                        try {
                            mListenerInfoField.setAccessible(true);
                            obj = mListenerInfoField.get(view);
                        } catch (IllegalAccessException unused2) {
                        }
                        if (obj != null) {
                            mOnClickListenerField.set(obj, clickListenerTracker);
                        } else {
                            view.setOnClickListener(clickListenerTracker);
                        }
                    } else {
                        view.setOnClickListener(clickListenerTracker);
                    }
                } catch (Exception unused3) {
                } catch (Throwable th3) {
                    CrashSafeGuard.handleThrowable(ClickListenerBinder.class, th3);
                }
            }
            if (!CrashSafeGuard.isObjectCrashing(ClickListenerTracker.class)) {
                try {
                    addTarget = ClickListenerTracker.trackedViews;
                } catch (Throwable th2) {
                    CrashSafeGuard.handleThrowable(ClickListenerTracker.class, th2);
                }
            }
            // The hash code is recorded even when installing the listener threw, so that view is
            // not tried again.
            addTarget.add(hashCode);
        }
    }

    /**
     * i10 is normalised through variantFor, so values such as 14, 23, 24 or 28 passed here are
     * stored as 0.
     */
    public EventLogger(int i10, int marker) {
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

    public EventLogger() {
        this(20);
    }

    /**
     * Joins whichever of description and code are non-null with ": ". For example, "Denied" and
     * "403" give "Denied: 403", "Denied" alone gives "Denied", and neither gives an empty string.
     */
    public static LoginResult errorResult(LoginRequest request, String errorDescription, String errorCode, String additionalInfo) {
        ArrayList errorParts = new ArrayList();
        if (errorDescription != null) {
            errorParts.add(errorDescription);
        }
        if (errorCode != null) {
            errorParts.add(errorCode);
        }
        String errorString = TextUtils.join(": ", errorParts);
        LoginResult result = new LoginResult(request, ResultCode.ERROR, null, errorString, additionalInfo);
        return result;
    }

    /**
     * Stores the converted list under key "c" in a Bundle and returns the marshalled bytes of a
     * Parcel holding that Bundle.
     */
    public static byte[] toParcelBytes(List list) {
        ArrayList list2 = BundleUtils.toArrayList(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", list2);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bArray = parcel.marshall();
        // The Parcel is recycled only after marshall has returned the byte array, so the returned
        // bytes do not depend on the Parcel.
        parcel.recycle();
        return bArray;
    }

    public static void sendLaunchEvent(Uri uri) {
        ReentrantLock lock = AuthStateHolder.lock;
        lock.lock();
        lock.unlock();
        lock.lock();
        // With no current session this does nothing. Otherwise it asks the session's tabs service
        // to prepare uri for launch, and a RemoteException from that call is ignored.
        AuthSession currentSession = AuthStateHolder.currentLoginState;
        if (currentSession != null) {
            try {
                TabsService service = (TabsService) currentSession.service;
                TabsCallback session = (TabsCallback) currentSession.callback;
                ((TabsServiceProxy) service).mayLaunchUrl(session, uri);
            } catch (RemoteException unused) {
            }
        }
        lock.unlock();
    }

    /**
     * If an instance already exists, the call has no effect. Otherwise it creates a
     * MeasurementReceiver and registers it for local broadcasts of the measurement-event action.
     */
    public static void registerMeasurementReceiver(Context context) {
        if (MeasurementReceiver.getInstance() != null) {
            MeasurementReceiver.getInstance();
        } else {
            MeasurementReceiver measurementReceiver = new MeasurementReceiver(context);
            if (!CrashSafeGuard.isObjectCrashing(MeasurementReceiver.class)) {
                try {
                    if (!CrashSafeGuard.isObjectCrashing(measurementReceiver)) {
                        try {
                            LocalBroadcasts instance = LocalBroadcasts.getInstance(measurementReceiver.applicationContext);
                            NullChecks.checkExpression("getInstance(applicationContext)", instance);
                            instance.registerReceiver(measurementReceiver, new IntentFilter("com.parse.bolts.measurement_event"));
                        } catch (Throwable th2) {
                            CrashSafeGuard.handleThrowable(measurementReceiver, th2);
                        }
                    }
                } catch (Throwable th) {
                    CrashSafeGuard.handleThrowable(MeasurementReceiver.class, th);
                }
            }
            // The new receiver is stored as the singleton even if registration threw, so later
            // calls find an instance and do not retry.
            if (!CrashSafeGuard.isObjectCrashing(MeasurementReceiver.class)) {
                try {
                    MeasurementReceiver.instance = measurementReceiver;
                } catch (Throwable th3) {
                    CrashSafeGuard.handleThrowable(MeasurementReceiver.class, th3);
                }
            }
            MeasurementReceiver.getInstance();
        }
    }

    /**
     * Builds a CANCEL result with no credential. The background identifier goes into the same
     * constructor slot where errorResult puts its joined message.
     */
    public static LoginResult cancelResult(LoginRequest request, String backgroundIdentifier) {
        LoginResult result = new LoginResult(request, ResultCode.CANCEL, null, backgroundIdentifier, null);
        return result;
    }

    /**
     * Skips everything when data processing is restricted. Otherwise it loads the report files
     * that pass ReportFileFilter(1), keeps the valid ones, sorts them with SortComparator(2), and
     * sends the leading ones as a JSON array. The callback receives the full sorted list.
     */
    public static void uploadCrashReports() {
        if (SdkUtils.isDataProcessingRestricted()) {
            return;
        }
        File crashDir = ReportStore.getReportsDir();
        File[] crashFiles;
        // A missing directory or a failed listing becomes an empty array, so the rest of the
        // method runs with nothing to send.
        if (crashDir == null || (crashFiles = crashDir.listFiles(new ReportFileFilter(1))) == null) {
            crashFiles = new File[0];
        }
        ArrayList crashFilesArr = new ArrayList(crashFiles.length);
        for (File crashFile : crashFiles) {
            NullChecks.checkParameter("file", crashFile);
            crashFilesArr.add(new CrashReport(crashFile));
        }
        Iterator it = crashFilesArr.iterator();
        ArrayList validFiles = new ArrayList();
        while (it.hasNext()) {
            Object element = it.next();
            if (((CrashReport) element).isValid()) {
                validFiles.add(element);
            }
        }
        List sortedFiles = CollectionUtils.sortedWith(validFiles, new SortComparator(2));
        JSONArray reportFiles = new JSONArray();
        // min2 caps the count at five. For example, 8 valid reports give 5 and 3 valid reports
        // give 3.
        int min2 = Math.min(sortedFiles.size(), 5);
        Iterator indices = com.bumptech.glide.e_2.f0(0, min2).iterator();
        while (((RangeIterator) indices).hasMore) {
            reportFiles.put(sortedFiles.get(((IntSequenceIterator) indices).nextInt()));
        }
        ReportStore.sendReports("crash_reports", reportFiles, new ReportCallback(1, sortedFiles));
    }

    /**
     * The action "oauth" maps to oauth/authorize with no version prefix. Any other action becomes
     * "<graph API version>/dialog/<action>" on the dialog authority, with the bundle as the query
     * parameters.
     */
    public final Uri buildDialogUri(String s, Bundle bundle) {
        return NullChecks.areEqual(s, "oauth")
                ? SdkUtils.buildUri(ServerHosts.getDialogAuthority(), "oauth/authorize", bundle)
                : SdkUtils.buildUri(ServerHosts.getDialogAuthority(), SdkContext.getGraphApiVersion() + "/dialog/" + s, bundle);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final ResponseParser createReader() {
        // Reader for a response that has no known playlists yet: it uses the empty main playlist
        // and no segment playlist.
        return new PlaylistReader(MainPlaylist.EMPTY, null);
    }

    @Override
    public final ResponseParser createReaderFor(MainPlaylist mainPlaylist, SegmentPlaylist segmentPlaylist) {
        return new PlaylistReader(mainPlaylist, segmentPlaylist);
    }

    @Override
    public final void load() throws IOException {
        synchronized (NtpClock.LOADER_LOCK) {
            Object valueLock = NtpClock.VALUE_LOCK;
            synchronized (valueLock) {
                // A caller that waited on LOADER_LOCK while another caller finished the load
                // returns here.
                if (NtpClock.initialized) {
                    return;
                }
            }
            // The lookup runs outside VALUE_LOCK, so code taking that lock is not blocked during
            // it. An exception here propagates before initialized is set, so a later call tries
            // again.
            long offset = NtpClock.loadTimeOffset();
            synchronized (valueLock) {
                NtpClock.elapsedRealtimeOffsetMs = offset;
                NtpClock.initialized = true;
            }
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 14:
                return "com.google.android.datatransport.events";
            default:
                return new StoreModule(1);
        }
    }

    @Override
    public final Object supply() {
        switch (variant) {
            case 28:
                {
                    List flags = Constants.FLAGS;
                    ((e8_2) (f8_2) c8_2.H.get()).getClass();
                    return ((Long) e8_2.a.a()).longValue();
                }
            default:
                {
                    List flags = Constants.FLAGS;
                    ((la_2) (ia_2) ja_2.H.get()).getClass();
                    return ((Boolean) la_2.j.a()).booleanValue();
                }
        }
    }

    @Override
    public final long map(long j) {
        return j;
    }

    @Override
    public final ModuleSelection selectModule(Context context, String str, ModuleVersions versions) {
        int i3 = variant;
        int i1 = 0;
        switch (i3) {
            case 23:
                {
                    ModuleSelection result = new ModuleSelection(2);
                    // Case 23 checks remote first. A non-zero remote gives 1 without querying
                    // local. Otherwise a non-zero local gives -1.
                    if ((result.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
                        result.selection = 1;
                    } else if ((result.localVersion = versions.getLocalVersion(context, str)) != 0) {
                        result.selection = -1;
                    }
                    return result;
                }
            case 24:
                {
                    ModuleSelection result = new ModuleSelection(2);
                    result.localVersion = versions.getLocalVersion(context, str);
                    int remote = versions.getRemoteVersion(context, str, true);
                    result.remoteVersion = remote;
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remote == 0) {
                            result.selection = i1;
                            return result;
                        }
                    } else {
                        i1 = local;
                    }
                    // Case 24 compares remote with local, using 0 when local is 0. Only a remote
                    // strictly greater than local gives 1, so ties favour local. For example,
                    // local 4 and remote 4 give -1, while local 0 and remote 3 give 1.
                    if (i1 >= remote) {
                        i1 = -1;
                    } else {
                        i1 = 1;
                    }
                    result.selection = i1;
                    return result;
                }
            default:
                {
                    ModuleSelection result = new ModuleSelection(2);
                    int remote;
                    // The remote version is queried with false when a local version exists and
                    // with true otherwise.
                    if ((result.localVersion = versions.getLocalVersion(context, str)) != 0) {
                        remote = versions.getRemoteVersion(context, str, false);
                    } else {
                        remote = versions.getRemoteVersion(context, str, true);
                    }
                    result.remoteVersion = remote;
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remote == 0) {
                            result.selection = i1;
                            return result;
                        }
                    } else {
                        i1 = local;
                    }
                    // Here a remote at least equal to local gives 1, so ties favour remote. For
                    // example, local 4 and remote 4 give 1, while local 4 and remote 2 give -1.
                    if (remote >= i1) {
                        i1 = 1;
                    } else {
                        i1 = -1;
                    }
                    result.selection = i1;
                    return result;
                }
        }
    }
}
