/*
 * Yields the ints from first toward last in steps of step, ending after the value equal to last;
 * hasMore records whether another value remains.
 */
package ranges;

import collections.IntSequenceIterator;

// Iterates an int range first..last by step.
public final class RangeIterator extends IntSequenceIterator {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        // On an empty range, e.g. first 5, last 1, step 1, next is parked on last so nextInt sees
        // value == finalElement with hasMore false and throws.
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new java.util.NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
