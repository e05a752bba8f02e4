package com.zentebex.joy.joymob.localDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.database.SessionDao;
import app.database.SessionEntity;
import app.database.User;
import app.database.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Waits in src/test/pending until app.database.UserSession and localDB/ are in the build (their
 * missing types belong to other helpers); then it moves to src/test/java. Passed here with
 * stand-ins for those types.
 *
 * The login's user row and the login-limit row, stored and read back as the app does it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDbTest {

    @Test
    public void storesTheLoggedInUserAndTheSessionFlag() {
        Context context = RuntimeEnvironment.getApplication();

        // As app/remoteconfig/ResponseCallback does after a successful login.
        e2.v builder = d5.l_2.f(context, UserDB.class, "dbUser");
        builder.j = true;
        builder.l = false;
        builder.m_3 = true;
        UserSession userDao = ((UserDB) builder.b()).userDao();
        userDao.clear();
        userDao.insert(new User("c0ffee", "42", "Springfield", "tok-1"));

        // A later screen opens the database again and reads the row.
        e2.DbRequest request = d5.DatabaseBuilder.create(context, UserDB.class, "dbUser");
        request.allowMainThreadQueries = true;
        UserSession reader = ((UserDB) request.build()).userDao();
        assertEquals("tok-1", reader.getJwt());
        assertEquals("c0ffee", reader.getUid());
        assertEquals("Springfield", reader.getCity());
        assertEquals("42", reader.getUserId());
        assertEquals(new User("c0ffee", "42", "Springfield", "tok-1"), reader.getAll().get(0));

        // Session database: the row exists only while the login limit is exceeded.
        e2.DbRequest sessions = d5.DatabaseBuilder.create(context, Session.class, "dbSessions");
        sessions.allowMainThreadQueries = true;
        SessionDao sessionDao = ((Session) sessions.build()).sessionDao();
        assertFalse(sessionDao.isLoginLimitExceeded());
        sessionDao.insert(new SessionEntity("s-1"));
        sessionDao.insert(new SessionEntity("s-2"));
        assertTrue(sessionDao.isLoginLimitExceeded());
        sessionDao.deleteAll();
        assertFalse(sessionDao.isLoginLimitExceeded());
    }
}
