/*
 * Pairs a genre string with a list and gives the pair value-based equals, hashCode and toString.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import kc.i0_2;

public final class ParentModel {

    public final String genre;
    public final List child;

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up in
     * equals, hashCode and toString.
     */
    public ParentModel(String genre, ArrayList child) {
        this.genre = genre;
        this.child = child;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentModel)) {
            return false;
        }
        ParentModel parentModel = (ParentModel) obj;
        if (!i0_2.a(this.genre, parentModel.genre)) {
            return false;
        }
        if (!i0_2.a(this.child, parentModel.child)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null. For genre "a" (hash 97) and an empty list (hash 1), the
        // result is 97 * 31 + 1 = 3008.
        return this.child.hashCode() + (this.genre.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParentModel(genre=" + this.genre + ", child=" + this.child + ")";
    }
}
