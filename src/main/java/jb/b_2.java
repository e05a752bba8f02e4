package jb;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * The store's in-app update manager factory under its shrunk name: d(context) makes the manager.
 */
public final class b_2 {
    private b_2() {
    }

    public static AppUpdateManager d(Context context) {
        return AppUpdateManagerFactory.create(context);
    }
}
