/*
 * An immutable value pairing a work spec id with a numeric state. Equality and hashing use both
 * fields, and toString prints the state's name instead of its number.
 */
package app.work;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.ParameterChecks;

import enums.EnumHashes;

import states.StateNames;

public final class IdAndState {

    public final String workSpecId;

    public final int state;

    public IdAndState(int state, String id) {
        // A null id is rejected here, before any field is set.
        Intrinsics.checkNotNull("id", id);
        ParameterChecks.checkParameter("state", state);
        this.workSpecId = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        if (!Intrinsics.areEqual(this.workSpecId, other.workSpecId)) {
            return false;
        }
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: idHash * 31 + stateHash, so equal id and state give
        // equal hashes.
        int i = this.workSpecId.hashCode() * 31;
        return EnumHashes.hashOf(this.state) + i;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.workSpecId + ", state=" + StateNames.nameOf(this.state) + ')';
    }
}
