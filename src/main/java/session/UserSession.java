package session;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import app.callbacks.ContinueWidgetProvider;

/**
 * The signed-in user's session as the TV screen uses it: once the session has been read again,
 * the continue-watching widgets placed on the home screen are refreshed for it (as HomeFragment
 * does on attach).
 */
public final class UserSession {
    private UserSession() {
    }

    public static void refresh(Activity activity) {
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // Finds only the widgets of ContinueWidgetProvider placed for this app.
        int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(activity, ContinueWidgetProvider.class));
        // When no widgets are placed, no provider is created and no update runs.
        if (appWidgetIds != null && appWidgetIds.length != 0) {
            // A fresh provider instance is enough, since onUpdate gets the manager and ids
            // directly.
            new ContinueWidgetProvider().onUpdate(activity, manager, appWidgetIds);
        }
    }
}
