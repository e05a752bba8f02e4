package jb;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * The store's in-app update manager under its shrunk name: d(context) makes it, a() asks for the
 * update info (a task).
 */
public final class b_2 {
    public final AppUpdateManager manager;

    /**
     * Private, so instances come only from d.
     */
    private b_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    public static b_2 d(Context context) {
        return new b_2(AppUpdateManagerFactory.create(context));
    }

    public final fa.i_2 a() {
        // Each call asks the store again and returns a new pending task.
        return fa.i_2.of(manager.getAppUpdateInfo());
    }
}
