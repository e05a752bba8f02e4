/*
 * A single Mapper class whose apply runs one of many small, unrelated functions, chosen by the
 * kind fixed at construction. The functions cover context unwrapping, navigation option setters,
 * destination lookups, view and tag queries, database and statement calls, and corruption handling
 * for the data stores. The kinds that share logic go through three helper methods, which switch on
 * the same kind. Shared static instances exist for kinds 0–17 and 24–29, so kinds 18–23 need
 * instances built with the constructor.
 */
package sessions.datastore;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.o0_2;

import collections.EmptyItems;

import constraints.TrackerController;

import core.UnitValue;
import core.ValuePair;

import descriptors.DescriptorBuilder;

import extras.InitializerExtras;

import java.lang.ref.WeakReference;
import java.util.Map;

import kc.i0_2;

import functions.Mapper;

import lambdas.AbstractTask;

import navigation.AnimationOptions;
import navigation.AuthHandler;
import navigation.DestinationGraph;
import navigation.NavigationController;
import navigation.NavigationOptions;
import navigation.PopUpOptions;

import navmodel.ControllerViewModel;

import preferences.PreferenceKey;
import preferences.PreferenceSnapshot;

import sqlite.Database;
import sqlite.Statement;

import storage.CorruptedDataException;

public final class SessionsFunctionBlock extends AbstractTask implements Mapper {
    public static final SessionsFunctionBlock firstBlock = new SessionsFunctionBlock(0);
    public static final SessionsFunctionBlock secondBlock = new SessionsFunctionBlock(1);
    public static final SessionsFunctionBlock thirdBlock = new SessionsFunctionBlock(2);
    public static final SessionsFunctionBlock fourthBlock = new SessionsFunctionBlock(3);
    public static final SessionsFunctionBlock fifthBlock = new SessionsFunctionBlock(4);
    public static final SessionsFunctionBlock sixthBlock = new SessionsFunctionBlock(5);
    public static final SessionsFunctionBlock seventhBlock = new SessionsFunctionBlock(6);
    public static final SessionsFunctionBlock eighthBlock = new SessionsFunctionBlock(7);
    public static final SessionsFunctionBlock ninthBlock = new SessionsFunctionBlock(8);
    public static final SessionsFunctionBlock tenthBlock = new SessionsFunctionBlock(9);
    public static final SessionsFunctionBlock eleventhBlock = new SessionsFunctionBlock(10);
    public static final SessionsFunctionBlock twelfthBlock = new SessionsFunctionBlock(11);
    public static final SessionsFunctionBlock thirteenthBlock = new SessionsFunctionBlock(12);
    public static final SessionsFunctionBlock fourteenthBlock = new SessionsFunctionBlock(13);
    public static final SessionsFunctionBlock fifteenthBlock = new SessionsFunctionBlock(14);
    public static final SessionsFunctionBlock sixteenthBlock = new SessionsFunctionBlock(15);
    public static final SessionsFunctionBlock seventeenthBlock = new SessionsFunctionBlock(16);
    public static final SessionsFunctionBlock eighteenthBlock = new SessionsFunctionBlock(17);
    public static final SessionsFunctionBlock nineteenthBlock = new SessionsFunctionBlock(24);
    public static final SessionsFunctionBlock twentiethBlock = new SessionsFunctionBlock(25);
    public static final SessionsFunctionBlock twentyFirstBlock = new SessionsFunctionBlock(26);
    public static final SessionsFunctionBlock twentySecondBlock = new SessionsFunctionBlock(27);
    public static final SessionsFunctionBlock twentyThirdBlock = new SessionsFunctionBlock(28);
    public static final SessionsFunctionBlock twentyFourthBlock = new SessionsFunctionBlock(29);

    public final int kind;

    public SessionsFunctionBlock(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        int currentKind = this.kind;
        // Every branch that uses flag leaves it true, except kind 27, which clears it for non-null
        // input.
        boolean flag = true;
        Object value;
        String text;
        switch(currentKind) {
            case 0:
                i0_2.j("", (Context) arg);
                // Kind 0 returns the same EmptyItems instance for any context.
                value = EmptyItems.INSTANCE;
                return value;
            case 1:
                Map.Entry entry = (Map.Entry)arg;
                i0_2.j("entry", entry);
                value = entry.getValue();
                text = ((PreferenceKey)entry.getKey()).name;
                // Formats a preference entry; a key named count holding 3 gives "  count = 3".
                return "  " + text + " = " + value;
            case 2:
                i0_2.j("$this$initializer", (InitializerExtras)arg);
                return new o0_2();
            case 3:
            case 4:
                // Kinds 3 and 4 unwrap a single ContextWrapper layer only.
                return this.getBaseContextOrNull((Context) arg);
            case 5:
            case 15:
                NavigationOptions options = (NavigationOptions)arg;
                // Kind 5 enables launchSingleTop and kind 15 enables restoreState; both return
                // unit.
                switch(currentKind) {
                    case 5:
                        i0_2.j("$this$navOptions", options);
                        options.launchSingleTop = flag;
                        return unit;
                    default:
                        i0_2.j("$this$navOptions", options);
                        options.restoreState = flag;
                        return unit;
                }
            case 6:
            case 7:
            case 11:
                return this.findDestination((AuthHandler)arg);
            case 8:
                AnimationOptions animation = (AnimationOptions)arg;
                i0_2.j("", animation);
                // Zeroes both the enter and the exit animation fields.
                animation.enter = 0;
                animation.exit = 0;
                return unit;
            case 9:
                PopUpOptions popUp = (PopUpOptions)arg;
                i0_2.j("", popUp);
                popUp.inclusive = flag;
                return unit;
            case 10:
                AuthHandler handler = (AuthHandler)arg;
                i0_2.j("", handler);
                return handler.id;
            case 12:
                return this.findDestination((AuthHandler)arg);
            case 13:
                View childView = (View)arg;
                i0_2.j("", childView);
                ViewParent parent = childView.getParent();
                // A parent that is not a View, such as the root of the hierarchy or none for a
                // detached view, yields null.
                return parent instanceof View ? (View)parent : null;
            case 14:
                View hostView = (View)arg;
                i0_2.j("", hostView);
                // The tag may hold the controller directly or through a WeakReference; a cleared
                // reference or a value of any other type gives null.
                value = hostView.getTag(com.zentebex.joy.joymob.R.id.nav_controller_view_tag);
                Object controller;
                if (value instanceof WeakReference) {
                    controller = ((WeakReference)value).get();
                } else {
                    if (!(value instanceof NavigationController)) {
                        return null;
                    }

                    controller = value;
                }

                return (NavigationController)controller;
            case 16:
                i0_2.j("$this$initializer", (InitializerExtras)arg);
                return new ControllerViewModel();
            case 17:
                ValuePair pair = (ValuePair)arg;
                i0_2.j("", pair);
                return (String)pair.first;
            case 18:
                Database attachedDb = (Database)arg;
                i0_2.j("obj", attachedDb);
                // Kinds 18–23 forward to a Database or Statement call and return its result boxed;
                // kind 21 only checks the argument and returns null.
                return attachedDb.attachedDatabases();
            case 19:
                Database readOnlyDb = (Database)arg;
                i0_2.j("", readOnlyDb);
                return readOnlyDb.isReadOnly();
            case 20:
                Database pathDb = (Database)arg;
                i0_2.j("obj", pathDb);
                return pathDb.path();
            case 21:
                i0_2.j("", (Database)arg);
                return null;
            case 22:
                Statement updateStatement = (Statement)arg;
                i0_2.j("obj", updateStatement);
                return updateStatement.executeUpdateDelete();
            case 23:
                Statement insertStatement = (Statement)arg;
                i0_2.j("obj", insertStatement);
                return insertStatement.executeInsert();
            case 24:
                TrackerController trackerController = (TrackerController)arg;
                i0_2.j("", trackerController);
                // Yields the runtime class's simple name, so an instance of a class Foo gives
                // "Foo".
                return trackerController.getClass().getSimpleName();
            case 25:
                // Kinds 25 and 26 share createCorruptionHandler, which picks the log tag and
                // message by kind.
                return this.createCorruptionHandler((CorruptedDataException)arg);
            case 26:
                return this.createCorruptionHandler((CorruptedDataException)arg);
            case 27:
                if (arg != null) {
                    flag = false;
                }

                // Kind 27 is a null test: null gives true, anything else false.
                return flag;
            case 28:
                String line = (String)arg;
                i0_2.j("line", line);
                // Kind 28 returns the line unchanged after the null check.
                return line;
            default:
                // The default handles kind 29 and any unlisted kind: it checks for null and
                // returns unit.
                i0_2.j("", (DescriptorBuilder)arg);
                return unit;
        }
    }

    /**
     * Both branches act alike whatever the kind: a ContextWrapper yields its base context, and any
     * other Context yields null.
     */
    public final Context getBaseContextOrNull(Context context) {
        Context baseContext;
        if (this.kind != 3) {
            i0_2.j("", context);
            baseContext = context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
            return baseContext;
        } else {
            i0_2.j("", context);
            baseContext = context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
            return baseContext;
        }
    }

    /**
     * Logs a warning naming the current process and returns a new PreferenceSnapshot built with
     * true, so the caller gets a value instead of the exception. Kind 25 uses the sessions tag and
     * message; every other kind uses the settings ones.
     */
    public final PreferenceSnapshot createCorruptionHandler(CorruptedDataException exception) {
        // Stays empty when no lookup yields a name.
        String processName = "";
        StringBuilder settingsMessage;
        if (this.kind != 25) {
            i0_2.j("", exception);
            settingsMessage = new StringBuilder("CorruptionException in settings DataStore in ");
            {
                // API 33 and up read the name straight from Process.
                if (Build.VERSION.SDK_INT >= 33)
                {
                    processName = android.os.Process.myProcessName();
                    i0_2.i("myProcessName()", processName);
                }
                else
                {
                    // Application.getProcessName() exists from API 28; older or missing values use the fallback lookup
                    String candidate = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
                    if (candidate == null)
                    {
                        candidate = com.bumptech.glide.d_2.i();
                    }
                    if (candidate != null)
                    {
                        processName = candidate;
                    }
                }
            }
            // A process named main gives "CorruptionException in settings DataStore in main."
            Log.w("SessionsSettings", settingsMessage.append(processName).append('.').toString(), exception);
            return new PreferenceSnapshot(true);
        } else {
            i0_2.j("", exception);
            StringBuilder sessionsMessage = new StringBuilder("CorruptionException in sessions DataStore in ");
            {
                if (Build.VERSION.SDK_INT >= 33)
                {
                    processName = android.os.Process.myProcessName();
                    i0_2.i("myProcessName()", processName);
                }
                else
                {
                    String candidate = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
                    if (candidate == null)
                    {
                        candidate = com.bumptech.glide.d_2.i();
                    }
                    if (candidate != null)
                    {
                        processName = candidate;
                    }
                }
            }
            Log.w("FirebaseSessionsRepo", sessionsMessage.append(processName).append('.').toString(), exception);
            return new PreferenceSnapshot(true);
        }
    }

    /**
     * Kinds 6 and 7 return the parent graph only when the destination is that graph's start
     * destination. Kind 11 returns the parent unconditionally. Other kinds return a graph's start
     * node, or null for a destination that is not a graph.
     */
    public final AuthHandler findDestination(AuthHandler destination) {
        int matches = 1;
        DestinationGraph parentGraph;
        switch (this.kind) {
            case 6:
                i0_2.j("destination", destination);
                parentGraph = destination.parent;
                // For a destination with id 5, a parent with startId 5 is returned; a parent with
                // startId 7, or no parent, gives null.
                if (parentGraph == null || parentGraph.startId != destination.id) {
                    matches = 0;
                }

                return matches != 0 ? parentGraph : null;
            case 7:
                i0_2.j("destination", destination);
                parentGraph = destination.parent;
                if (parentGraph == null || parentGraph.startId != destination.id) {
                    matches = 0;
                }

                return matches != 0 ? parentGraph : null;
            case 11:
                i0_2.j("", destination);
                return destination.parent;
            default:
                i0_2.j("", destination);
                AuthHandler result = null;
                if (destination instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph)destination;
                    // Looks up the graph's own startId within the graph itself.
                    result = graph.findNode(graph.startId, graph, false);
                }

                return result;
        }
    }
}
