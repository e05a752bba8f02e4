/*
 * Immutable row of the user table with four string columns: uid, userID, city and jwt. equals
 * compares all four, and hashCode folds them in that order as ((uid·31 + userID)·31 + city)·31 +
 * jwt.
 */
package app.database;

import sessions.datastore.JsonUtils;

import kc.i0_2;

public final class User {
    public final String city;
    public final String jwt;
    public final String uid;
    public final String userID;

    public User(String uid, String userID, String city, String jwt) {
        this.uid = uid;
        this.userID = userID;
        this.city = city;
        this.jwt = jwt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return i0_2.a(this.uid, user.uid) && i0_2.a(this.userID, user.userID) && i0_2.a(this.city, user.city) && i0_2.a(this.jwt, user.jwt);
    }

    @Override
    public final int hashCode() {
        // uid is hashed without a null check, so a null uid makes hashCode throw
        // NullPointerException, while the other three fields count as 0 when null. Example: with
        // only uid set and its hash h, the result is h·29791 (31 cubed).
        int hashCode = this.uid.hashCode() * 31;
        String userId = this.userID;
        int hashCode2 = (hashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        String city = this.city;
        int hashCode3 = (hashCode2 + (city == null ? 0 : city.hashCode())) * 31;
        String jwt = this.jwt;
        return hashCode3 + (jwt != null ? jwt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("User(uid=");
        sb.append(this.uid);
        sb.append(", userID=");
        sb.append(this.userID);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", jwt=");
        return JsonUtils.closeWith(sb, this.jwt, ')');
    }
}
