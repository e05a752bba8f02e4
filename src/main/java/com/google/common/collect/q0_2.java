package com.google.common.collect;

/** ImmutableList's factories under a short name: C is of(element), w is copyOf(elements). */
public final class q0_2 {
    private q0_2() {
    }

    public static <E> ImmutableList<E> C(E element) {
        // ImmutableList.of throws NullPointerException for a null element.
        return ImmutableList.of(element);
    }

    public static <E> ImmutableList<E> w(Iterable<? extends E> elements) {
        // Copies the elements at call time and throws NullPointerException if any element is null.
        return ImmutableList.copyOf(elements);
    }
}
