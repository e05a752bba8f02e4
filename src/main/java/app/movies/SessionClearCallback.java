/*
 * Clears stored session data when d is called. It opens the "dbSessions" Session database with the
 * builder's j flag set, deletes all rows through its sessionDao, then calls b on a new d_2(4) with
 * the same context. Both action codes run these same steps; they differ only in which class's
 * constant is read first.
 */
package app.movies;

import android.content.Context;

import com.zentebex.joy.joymob.localDB.Session;

import api.ScreenSheetFragment;

public final class SessionClearCallback implements u3.n_2 {
    public final int action;
    public final Context context;

    public SessionClearCallback(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void d(Object obj) {
        Context context = this.context;
        e2.v sessionDb;
        switch (this.action) {
            case 0:
                int i = PackagesFragment.DEFAULT_CODE;
                // The database is opened again on every call, and rows are deleted before b runs.
                sessionDb = d5.l_2.f(context, Session.class, "dbSessions");
                sessionDb.j = true;
                ((Session) sessionDb.b()).sessionDao().deleteAll();
                new android.support.v4.media.d_2(4).b(context);
                return;
            default:
                int i2 = ScreenSheetFragment.UNSET;
                sessionDb = d5.l_2.f(context, Session.class, "dbSessions");
                sessionDb.j = true;
                ((Session) sessionDb.b()).sessionDao().deleteAll();
                new android.support.v4.media.d_2(4).b(context);
                return;
        }
    }
}
