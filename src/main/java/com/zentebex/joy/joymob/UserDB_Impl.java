/*
 * Supplies the concrete hooks for the user database. These are a descriptor for the "User" table
 * with empty column and foreign-key maps, an open helper built from the passed configuration, and
 * empty migration collections.
 */
package com.zentebex.joy.joymob;

import android.content.Context;

import common.UserDao;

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

import s2.d0_2;

public final class UserDB_Impl extends UserDB {
    @Override
    public final l_2 d() {
        HashMap _columnsUser = new HashMap(0);
        HashMap _foreignKeysUser = new HashMap(0);
        return new l_2(this, _columnsUser, _foreignKeysUser, "User");
    }

    @Override
    public final e_2 e(c_2 config) {
        // The open callback pairs the configuration with a d0_2 built for this database and passes
        // the two fixed strings through unchanged.
        a0_2 _callback = new a0_2(config, new d0_2(this, 1, 1), "e574b436cdd247d8e4cff56badadcebf",
                "653950a6104a7bbd0da2083aeaee7669");
        Context context = config.a;
        i0_2.j("context", context);
        String name = config.b;
        i2.c_2 _openHelperConfiguration = new i2.c_2(context, name, _callback, false, false);
        return config.c.c(_openHelperConfiguration);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final Set h() {
        Set _requiredAutoMigrationSpecs = new HashSet();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public final Map i() {
        Map _typeConvertersMap = new HashMap();
        // UserDao is registered with an empty converter list.
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
