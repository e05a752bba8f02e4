package com.google.common.collect;

/** Guava's Ordering under a short name. */
public abstract class u1_2 extends Ordering<Object> {
}
