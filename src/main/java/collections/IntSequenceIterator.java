package collections;

import java.util.Iterator;

// An iterator over ints (kotlin.collections.IntIterator).
public abstract class IntSequenceIterator extends kotlin.collections.IntIterator {
}
