package com.google.common.collect;

import java.util.Comparator;

/**
 * ComparisonChain under a short name: f(result) starts a chain from a comparison already made,
 * a compares ints, b compares with a comparator, e gives the result.
 */
public final class e0_2 {
    private final ComparisonChain chain;

    private e0_2(ComparisonChain chain) {
        this.chain = chain;
    }

    public static e0_2 f(int result) {
        // Seeds the chain with compare(result, 0). A nonzero result decides the outcome, and every
        // later step is then ignored.
        return new e0_2(ComparisonChain.start().compare(result, 0));
    }

    /**
     * Each step wraps the next chain. Once an earlier step is nonzero, this comparison does not
     * change the result.
     */
    public e0_2 a(int left, int right) {
        return new e0_2(chain.compare(left, right));
    }

    @SuppressWarnings("unchecked")
    public e0_2 b(Object left, Object right, Comparator comparator) {
        // The comparator sees left and right only while every earlier step was equal.
        return new e0_2(chain.compare(left, right, comparator));
    }

    public int e() {
        // Zero when every step was equal. Otherwise the first nonzero step gives the sign.
        return chain.result();
    }
}
