/*
 * Abstract database type whose only added member is an accessor returning a UserSession.
 */
package com.zentebex.joy.joymob.localDB;

import e2.x_2;

import app.database.UserSession;

public abstract class UserDB extends x_2 {
    public abstract UserSession userDao();
}
