/*
 * Abstract database type whose only added member is an accessor returning a SessionDao.
 */
package com.zentebex.joy.joymob.localDB;

import e2.x_2;

import app.database.SessionDao;

public abstract class Session extends x_2 {
    public abstract SessionDao sessionDao();
}
