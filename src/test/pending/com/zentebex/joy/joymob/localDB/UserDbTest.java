package com.zentebex.joy.joymob.localDB;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.database.User;
import app.database.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Waits in src/test/pending until app.database.UserSession and localDB/UserDB* are in the build
 * (their missing types belong to other helpers); then this method joins src/test/java's
 * UserDbTest. Passed here with stand-ins for those types.
 *
 * The login's user row, stored and read back as the app does it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDbTest {

    @Test
    public void storesTheLoggedInUserAndReadsItBack() {
        Context context = RuntimeEnvironment.getApplication();

        // As app/remoteconfig/ResponseCallback does after a successful login.
        e2.v builder = d5.l_2.f(context, UserDB.class, "dbUser");
        builder.j = true;
        builder.l = false;
        builder.m_3 = true;
        UserSession userDao = ((UserDB) builder.b()).userDao();
        // Clear first so the row read back below is the only one, whatever an earlier run stored.
        userDao.clear();
        // Argument order, as the reads below show: uid, user id, city, JWT.
        userDao.insert(new User("c0ffee", "42", "Springfield", "tok-1"));

        // A later screen opens the database again and reads the row.
        e2.DbRequest request = d5.DatabaseBuilder.create(context, UserDB.class, "dbUser");
        request.allowMainThreadQueries = true;
        UserSession reader = ((UserDB) request.build()).userDao();
        assertEquals("tok-1", reader.getJwt());
        assertEquals("c0ffee", reader.getUid());
        assertEquals("Springfield", reader.getCity());
        assertEquals("42", reader.getUserId());
        // This compares a fresh User with the stored one, so it passes only if User's equals
        // compares field values.
        assertEquals(new User("c0ffee", "42", "Springfield", "tok-1"), reader.getAll().get(0));
    }
}
