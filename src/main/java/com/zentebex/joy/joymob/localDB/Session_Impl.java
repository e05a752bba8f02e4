/*
 * Concrete Session that hands its configuration to an open helper, reports the single table name
 * "SessionEntity", and lazily builds one shared SessionDao. e builds the helper from the
 * configuration and this instance, wraps it with the configuration's context and its b value, and
 * passes that to configuration.c to get the returned object. sessionDao uses double-checked
 * locking on a volatile field, so each instance creates at most one DAO.
 */
package com.zentebex.joy.joymob.localDB;

import android.content.Context;

import e2.a0_2;
import e2.c_2;
import e2.l_2;

import i2.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kc.i0_2;

import app.database.SessionDao;

import s2.d0_2;

public final class Session_Impl extends Session {
    public volatile SessionDao sessionDao;

    @Override
    public final e_2 e(c_2 configuration) {
        // The two hex strings go to the helper unchanged, together with a d0_2 built from this
        // instance and the numbers 1 and 2.
        a0_2 openHelper = new a0_2(configuration, new d0_2(this, 1, 2), "ac8042e1538de120ba840f2d5d72b88d", "50e6d8a766785af76bf60de5ca56f4e4");
        Context context = configuration.a;
        i0_2.j("context", context);
        i2.c_2 sqliteConfig = new i2.c_2(context, configuration.b, openHelper, false, false);
        e_2 name = configuration.c.c(sqliteConfig);
        return name;
    }

    @Override
    public final l_2 d() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Both maps are empty, so the table name is the only detail given beyond this instance.
        return new l_2(this, shadowTablesMap, viewTables, "SessionEntity");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // The spec map is ignored and no auto-migrations are returned.
        List list = new ArrayList();
        return list;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        Map objectObjectHashMap = new HashMap();
        // SessionDao is registered with an empty list of associated types.
        objectObjectHashMap.put(SessionDao.class, Collections.emptyList());
        return objectObjectHashMap;
    }

    @Override
    public final SessionDao sessionDao() {
        // Fast path: once the field is set, the volatile read returns it without taking the lock.
        if (this.sessionDao != null) {
            SessionDao sessionDao = this.sessionDao;
            return sessionDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check still
            // create only one SessionDao.
            if (this.sessionDao == null) {
                SessionDao sessionDao1 = new SessionDao(this);
                this.sessionDao = sessionDao1;
            }
            return this.sessionDao;
        }
    }
}
