/*
 * One BroadcastReceiver class serves many unrelated callers: kind picks a branch in onReceive, and
 * target holds the object that branch casts to and works on, so the two must be paired as each
 * branch expects. Kinds 0, 1, 3, 5 and 7 pass the event on to their target. The other kinds act on
 * it directly: 4 recomputes connectivity, 6 relaunches the main activity, 8 maps the active
 * network to a type code, 9 reopens an activity for a media notification and 10 logs app-receiver
 * actions. Any other kind starts a background sync once connectivity returns. registerReceiver
 * pairs with that last kind, and its branch unregisters the receiver and clears target after the
 * first connected event.
 */
package app.broadcast;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.activity.d_2;
import androidx.activity.i_2;

import app.measurement.AppRuntime;
import app.measurement.Constants;

import com.bumptech.glide.n_2;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import cast.sessions.MediaNotificationService;
import com.google.android.gms.internal.cast.e_2;
import com.google.android.gms.internal.cast.f_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import actions.ActionHandler;
import binder.RemoteBinder;
import cast.sessions.CastRemoteClient;
import castclient.RecentsClient;
import cast.sessions.RemoteCastService;
import checks.Intrinsics;
import checks.Preconditions;
import connectivity.ConnectivityMonitor;
import connectivity.RequestTracker;
import handlers.HandlerHolder;
import sessions.datastore.JsonUtils;
import network.NetworkTypeListener;
import network.SdkVersion;
import network.TelephonyCallbackAdapter;
import app.work.RequestTargetPool;
import support.ConnectivityHolder;
import work.TaskRunner;

public final class TaggedReceiver extends BroadcastReceiver {
    public static final int NONE = 0;
    /**
     * Selects the onReceive branch: values 0 to 10 each have their own case, and any other value
     * takes the default branch.
     */
    public int kind;
    /**
     * Its type depends on kind; the default branch sets it to null after running once, so later
     * deliveries return early.
     */
    public Object target;

    public TaggedReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8 reports network-type changes to the given listener.
     */
    public TaggedReceiver(NetworkTypeListener networkTypeListener) {
        this(networkTypeListener, 8);
    }

    /**
     * Kind 7 posts work to the holder's handler.
     */
    public TaggedReceiver(HandlerHolder handlerHolder) {
        this(handlerHolder, 7);
    }

    /**
     * Registers on the context held by the ConnectivityHolder target, so it pairs with the default
     * kind; the action string is the platform's connectivity-change broadcast.
     */
    public final void registerReceiver() {
        boolean isLoggable = Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        if (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
            isLoggable = true;
        }
        if (isLoggable) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((ConnectivityHolder) this.target).messaging.b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((ReceiverOperation) this.target).onBroadcastReceived();
                return;
            case 1:
                ((TaskRunner) this.target).handleBroadcast();
                return;
            case 2:
                // Reacts only to volume changes on stream type 3 (AudioManager.STREAM_MUSIC) that
                // carry a non-negative value; missing extras read as -1 and are skipped.
                if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3 && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1) >= 0) {
                    JsonUtils.verify(this.target);
                    throw null;
                }
                return;
            case 3:
                Intrinsics.checkParameter("context", context);
                Intrinsics.checkParameter("intent", intent);
                ((ActionHandler) this.target).handle(intent);
                return;
            case 4:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // The previous value is kept so that only real transitions are logged and acted
                // on; repeated broadcasts with the same state do nothing.
                boolean wasConnected = connectivityMonitor.isConnected;
                connectivityMonitor.isConnected = ConnectivityMonitor.checkConnected(context);
                if (wasConnected != ((ConnectivityMonitor) this.target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) this.target).isConnected);
                    }
                    ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.target;
                    RequestTargetPool requestTargetPool = connectivityMonitor2.listener;
                    if (connectivityMonitor2.isConnected) {
                        // On reconnect, the tracker's requests are restarted while the pool's lock
                        // is held.
                        synchronized ((n_2) requestTargetPool.lock) {
                            ((RequestTracker) requestTargetPool.tracker).restartRequests();
                        }
                        return;
                    }
                    // Losing connectivity changes only the stored flag.
                    requestTargetPool.getClass();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkParameter("context", context);
                Intrinsics.checkParameter("intent", intent);
                ((CustomTabActivity) this.target).finish();
                return;
            case 6:
                Intrinsics.checkParameter("context", context);
                Intrinsics.checkParameter("intent", intent);
                // Relaunches the main activity with action N and copies the L extra from the
                // broadcast. CLEAR_TOP with SINGLE_TOP makes an existing instance receive the
                // intent through onNewIntent instead of a new one being created.
                Intent mainIntent = new Intent((CustomTabMainActivity) this.target, CustomTabMainActivity.class);
                mainIntent.setAction(CustomTabMainActivity.N);
                mainIntent.putExtra(CustomTabMainActivity.L, intent.getStringExtra(CustomTabMainActivity.L));
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((CustomTabMainActivity) this.target).startActivity(mainIntent);
                return;
            case 7:
                HandlerHolder handlerHolder = (HandlerHolder) this.target;
                // The work runs later on the handler's thread, not inside onReceive.
                handlerHolder.handler.post(new d_2(handlerHolder, 25));
                return;
            case 8:
                NetworkTypeListener networkTypeListener = (NetworkTypeListener) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to a network type code; 0 when it cannot be determined.
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        // getActiveNetworkInfo may throw SecurityException; the catch below then
                        // leaves the code at 0.
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, maps to 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // The mobile ConnectivityManager types 0, 4 and 5 are refined by
                            // subtype below. Type 1 (Wi-Fi) gives 2, 6 (WiMAX) gives 5, 9
                            // (Ethernet) gives 7, and any other type gives 8.
                            if (type != 0 && type != 4 && type != 5) {
                                if (type == 1) {
                                    networkType = 2;
                                } else if (type != 6) {
                                    if (type != 9) {
                                        networkType = 8;
                                    } else {
                                        networkType = 7;
                                    }
                                } else {
                                    networkType = 5;
                                }
                            } else {
                                int subtype = activeNetworkInfo.getSubtype();
                                // Subtypes are TelephonyManager network types. 1 and 2 give 3, 13
                                // (LTE) gives 5, 18 gives 2, the other listed values give 4, and
                                // unlisted ones give 6. For example, type 0 with subtype 13 yields
                                // 5.
                                switch (subtype) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 (NR) counts only from SDK 29; below that the
                                        // code stays 0.
                                        if (SdkVersion.SDK_INT >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                }
                // From SDK 31, a code of 5 is not reported directly. A TelephonyCallbackAdapter
                // for the listener is registered on the main executor and the method returns. Only
                // if that throws is 5 reported as it is.
                if (SdkVersion.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        TelephonyCallbackAdapter telephonyCallbackAdapter = new TelephonyCallbackAdapter(networkTypeListener);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallbackAdapter);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter);
                        return;
                    } catch (RuntimeException ignored) {
                        NetworkTypeListener.update(5, networkTypeListener);
                        return;
                    }
                }
                // All other outcomes, including 0, go straight to the listener.
                NetworkTypeListener.update(networkType, networkTypeListener);
                return;
            case 9:
                ComponentName componentName = (ComponentName) intent.getParcelableExtra("targetActivity");
                // The activity to open comes from the targetActivity extra; a missing extra fails
                // this precondition.
                Preconditions.checkNotNull(componentName);
                Intent targetIntent = new Intent();
                targetIntent.setComponent(componentName);
                RecentsClient recentsClient = ((MediaNotificationService) this.target).T;
                recentsClient.getClass();
                // The recents query must run on the main thread, which onReceive uses by default.
                Preconditions.checkMainThread("Must be called from the main thread.");
                boolean hasActivityInRecents = false;
                try {
                    RemoteBinder remoteBinder = (RemoteCastService) recentsClient.service;
                    // Transaction 12 asks the remote service whether the activity is in recents,
                    // and a nonzero reply means yes. A RemoteException is logged and treated as
                    // no.
                    Parcel reply = remoteBinder.transactAndReply(remoteBinder.obtainData(), 12);
                    int castFlags = e_2.a;
                    hasActivityInRecents = reply.readInt() != 0;
                    reply.recycle();
                } catch (RemoteException e) {
                    RecentsClient.logger.a(e, "Unable to call %s on %s.", "hasActivityInRecents", CastRemoteClient.class.getSimpleName());
                }
                PendingIntent activity;
                if (hasActivityInRecents) {
                    // An activity already in recents is brought forward with a single intent;
                    // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, ORed with f_2.a.
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity = PendingIntent.getActivity(context, 1, targetIntent, f_2.a | 134217728);
                } else {
                    MediaNotificationService mediaNotificationService = (MediaNotificationService) this.target;
                    ArrayList arrayList = new ArrayList();
                    // size is 0 here, so each parent found below is inserted at the front, giving
                    // root-first order. For target C with parent B whose parent is A, the list
                    // becomes [B], then [A, B], and after C is appended, [A, B, C].
                    int size = arrayList.size();
                    while (true) {
                        try {
                            // The walk ends when no further parent intent is returned; a bad
                            // component name is logged and rethrown as IllegalArgumentException.
                            Intent parentIntent = com.bumptech.glide.e_2.C(mediaNotificationService, componentName);
                            if (parentIntent == null) {
                                break;
                            }
                            arrayList.add(size, parentIntent);
                            componentName = parentIntent.getComponent();
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                            throw new IllegalArgumentException(e);
                        }
                    }
                    arrayList.add(targetIntent);
                    int flags = f_2.a | 134217728;
                    if (!arrayList.isEmpty()) {
                        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
                        // Only the root intent starts a new, cleared task placed over the home
                        // screen; the remaining intents stack on top of it.
                        intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                        activity = PendingIntent.getActivities(mediaNotificationService, 1, intentArr, flags, null);
                    } else {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                    }
                }
                try {
                    Preconditions.checkNotNull(activity);
                    // The fill-in intent adds FLAG_ACTIVITY_NEW_TASK to the launch; a cancelled
                    // PendingIntent is only logged.
                    activity.send(context, 1, new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (PendingIntent.CanceledException e) {
                    MediaNotificationService.V.a(e, "Sending PendingIntent failed");
                    return;
                }
            case 10:
                // Null intents and null actions are logged as warnings and otherwise ignored.
                if (intent == null) {
                    AppRuntime.checkInitialized(((AppRuntime) this.target).logger);
                    ((AppRuntime) this.target).logger.warning.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    AppRuntime.checkInitialized(((AppRuntime) this.target).logger);
                    ((AppRuntime) this.target).logger.warning.log("App receiver called with null action");
                    return;
                }
                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    AppRuntime appRuntime = (AppRuntime) this.target;
                    ja_2.a();
                    // The triggers-available action is handled only when the triggers flag is
                    // enabled in config; the work is then posted to the runtime's executor instead
                    // of being done inside onReceive.
                    if (!appRuntime.config.isEnabled(null, Constants.TRIGGERS_FLAG)) {
                        return;
                    }
                    AppRuntime.checkInitialized(appRuntime.logger);
                    appRuntime.logger.verbose.log("App receiver notified triggers are available");
                    AppRuntime.checkInitialized(appRuntime.executor);
                    appRuntime.executor.post(new i_2(appRuntime, 24));
                    return;
                }
                // Any other action is logged and ignored.
                AppRuntime.checkInitialized(((AppRuntime) this.target).logger);
                ((AppRuntime) this.target).logger.warning.log("App receiver called with unknown action");
                return;
            default:
                ConnectivityHolder connectivityHolder = (ConnectivityHolder) this.target;
                // Does nothing until the holder reports a connection, so the receiver stays
                // registered through disconnected events.
                if (connectivityHolder == null || !connectivityHolder.isConnected()) {
                    return;
                }
                boolean shouldLog = Log.isLoggable("FirebaseMessaging", 3);
                if (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
                    shouldLog = true;
                }
                if (shouldLog) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                ((ConnectivityHolder) this.target).messaging.getClass();
                // Starts the sync with 0L as its second argument, then unregisters this receiver
                // and drops the target, so the sync runs once per registration.
                FirebaseMessaging.b((ConnectivityHolder) this.target, 0L);
                ((ConnectivityHolder) this.target).messaging.b.unregisterReceiver(this);
                this.target = null;
                return;
        }
    }

    /**
     * variant is accepted but not stored; kind and target are set just as in the two-argument
     * constructor.
     */
    public TaggedReceiver(Object target, int kind, int variant) {
        this.target = target;
        this.kind = kind;
    }
}
