/*
 * Concrete UserDB that hands its configuration to an open helper, names the single table "User",
 * and lazily creates one shared UserSession. e builds the helper from the configuration and this
 * instance, wraps it with the configuration's context and b value, and lets configuration.c build
 * the returned object from that. userDao guards its volatile field with double-checked locking, so
 * each instance creates at most one UserSession.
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

import app.database.UserSession;

import s2.d0_2;

public final class UserDB_Impl extends UserDB {
    public volatile UserSession userDao;

    @Override
    public final e_2 e(c_2 configuration) {
        // The hex strings are passed unchanged, beside a d0_2 built from this instance and the
        // numbers 3 and 3.
        a0_2 openHelper = new a0_2(configuration, new d0_2(this, 3, 3), "c7e14c6d594840c0a46be9547d42fa72", "08fd1f139786ba7af9f9036a4caed448");
        Context context = configuration.a;
        i0_2.j("context", context);
        i2.c_2 softReference = new i2.c_2(context, configuration.b, openHelper, false, false);
        e_2 name = configuration.c.c(softReference);
        return name;
    }

    @Override
    public final l_2 d() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // With both maps empty, "User" is the only table detail passed on.
        return new l_2(this, shadowTablesMap, viewTables, "User");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations: the supplied spec map is not read.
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
        // Maps UserSession to an empty list of associated types.
        objectObjectHashMap.put(UserSession.class, Collections.emptyList());
        return objectObjectHashMap;
    }

    @Override
    public final UserSession userDao() {
        // A set field is returned without locking; the volatile read makes a fully built object
        // visible to other threads.
        if (this.userDao != null) {
            UserSession userSession = this.userDao;
            return userSession;
        }
        synchronized (this) {
            // The second check keeps racing threads from each creating their own UserSession.
            if (this.userDao == null) {
                UserSession userSession1 = new UserSession(this);
                this.userDao = userSession1;
            }
            return this.userDao;
        }
    }
}
