/*
 * Immutable value pairing a session string with an id and an error flag. The only constructor
 * fixes the id at 1 and the flag at true, so two instances differ only in their session text.
 * equals, hashCode and toString all cover the same three fields.
 */
package app.database;

import kc.i0_2;

import hashing.HashUtil;

public final class SessionEntity {
    public final int sesId;
    public final String session;
    public final boolean sessionError;

    public SessionEntity(String session) {
        i0_2.j("session", session);
        this.sesId = 1;
        this.session = session;
        this.sessionError = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEntity)) {
            return false;
        }
        SessionEntity sessionEntity = (SessionEntity) obj;
        if (this.sesId != sessionEntity.sesId) {
            return false;
        }
        if (!i0_2.a(this.session, sessionEntity.session)) {
            return false;
        }
        return this.sessionError == sessionEntity.sessionError;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, added to the
        // combined hash of session and sesId.
        return ((!this.sessionError ? 1237 : 1231) + HashUtil.addHash(this.session, this.sesId * 31, 31));
    }

    @Override
    public final String toString() {
        return "SessionEntity(ses_id=" + this.sesId + ", session=" + this.session + ", sessionError=" + this.sessionError + ")";
    }
}
