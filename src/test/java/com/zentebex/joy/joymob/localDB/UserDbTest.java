package com.zentebex.joy.joymob.localDB;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.database.SessionDao;
import app.database.SessionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local databases as the app opens them. The user-row half waits in
 * src/test/pending/.../UserDbTest.java until app.database.UserSession is in the build; then its
 * method moves here.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDbTest {

    @Test
    public void sessionRowMarksTheLoginLimitUntilLogout() {
        Context context = RuntimeEnvironment.getApplication();

        // As app/remoteconfig/ResponseCallback stores the login-limit row, and the logout paths clear it.
        e2.DbRequest sessions = d5.DatabaseBuilder.create(context, Session.class, "dbSessions");
        // Set before build so queries may run on the test's own thread.
        sessions.allowMainThreadQueries = true;
        SessionDao sessionDao = ((Session) sessions.build()).sessionDao();
        // A fresh database holds no session row, so the limit is not exceeded.
        assertFalse(sessionDao.isLoginLimitExceeded());
        sessionDao.insert(new SessionEntity("s-1"));
        sessionDao.insert(new SessionEntity("s-2"));
        assertTrue(sessionDao.isLoginLimitExceeded());
        // Clearing all rows, as the logout paths do, lifts the limit again.
        sessionDao.deleteAll();
        assertFalse(sessionDao.isLoginLimitExceeded());
    }
}
