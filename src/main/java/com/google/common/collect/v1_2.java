package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;

/** A collection of elements to be copied into an immutable list (q0_2.w), under a short name. */
public class v1_2 extends ArrayList<Object> {
    public v1_2() {
    }

    /**
     * Copies the elements now. Later changes to the source collection do not show here.
     */
    public v1_2(Collection<?> elements) {
        super(elements);
    }
}
