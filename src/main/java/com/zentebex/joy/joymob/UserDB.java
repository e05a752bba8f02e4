/*
 * Declares the abstract user database base that UserDB_Impl fills in.
 */
package com.zentebex.joy.joymob;

import e2.x_2;

public abstract class UserDB extends x_2 {
}
