/*
 * Bundles many unrelated orderings into one Comparator, with kind choosing the case at each call.
 * Each case casts both arguments to the type it expects, so a kind must only be used on matching
 * elements. Kind 14 builds further instances with kinds 16 to 21 to pick and compare the best
 * track candidates. Kind 4 and any unlisted kind fall through to the file-name-prefix order in
 * default.
 */
package app.fonts;

import com.google.common.collect.e0_2;
import com.google.common.collect.u1_2;

import entries.NamedEntry;

import events.ComparableEvent;

import items.PrioritizedItem;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import keys.KeyComparison;
import keys.WrappedItem;

import metrics.Measurement;

import priorities.WeightedItem;

import ranking.RankedItem;

import records.TimedRecord;

import runtime.Entry;
import runtime.KeyedEntry;

import safety.CrashGuard;

import selection.MoviesFragment;
import selection.RankedOption;
import selection.TrackCandidate;
import selection.ViewClickListener;

import sorting.EventSorter;

import storage.FileStore;

import timeline.TimedEvent;
import timeline.TimelineEntry;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Shorter arrays come first, and then the first differing byte decides as a signed
            // value: {1} precedes {0, 0}, and (byte) 0x80 precedes 0x01 because it is -128.
            case 0:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                ComparableEvent event = (ComparableEvent) obj;
                ComparableEvent event2 = (ComparableEvent) obj2;
                AtomicBoolean sorterState = EventSorter.initialized;
                int eventResult = 0;
                // Throwables from compareWith go to CrashGuard and the pair counts as equal; while
                // CrashGuard is disabled for EventSorter, every pair compares as 0 without calling
                // compareWith.
                if (!CrashGuard.isDisabled(EventSorter.class)) {
                    try {
                        eventResult = event.compareWith(event2);
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(EventSorter.class, th);
                    }
                }
                return eventResult;
            case 2:
                // Same comparison as kind 1 but unguarded, so exceptions propagate.
                return ((ComparableEvent) obj).compareWith((ComparableEvent) obj2);
            case 3:
                // records without a timestamp sort first
                Long time = ((TimedRecord) obj).timestamp;
                if (time == null) {
                    return ((TimedRecord) obj2).timestamp == null ? 0 : -1;
                }
                long timeValue = time;
                Long time2 = ((TimedRecord) obj2).timestamp;
                if (time2 == null) {
                    return 1;
                }
                long timeValue2 = time2;
                // Non-null timestamps sort newest first: for 5 against 3, 3 < 5 gives -1, so 5
                // precedes 3.
                if (timeValue2 < timeValue) {
                    return -1;
                }
                return timeValue2 == timeValue ? 0 : 1;
            case 5:
                NamedEntry entry = (NamedEntry) obj;
                NamedEntry entry2 = (NamedEntry) obj2;
                // Ascending by order, with ties broken by name.
                int orderCompare = Integer.compare(entry.order, entry2.order);
                return orderCompare == 0 ? entry.name.compareTo(entry2.name) : orderCompare;
            case 6:
                return KeyComparison.compareKeys(((WrappedItem) obj).item.key, ((WrappedItem) obj2).item.key);
            case 7:
                // Operands are swapped, so heavier items come first.
                return Integer.compare(((WeightedItem) obj2).weight, ((WeightedItem) obj).weight);
            case 8:
                return Integer.compare(((TimelineEntry) obj).segment.index, ((TimelineEntry) obj2).segment.index);
            case 9:
                return Long.compare(((TimedEvent) obj).time, ((TimedEvent) obj2).time);
            case 10:
                // Swapped subtraction sorts higher priority first.
                return ((PrioritizedItem) obj2).priority - ((PrioritizedItem) obj).priority;
            case 11:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                u1_2 ordering = MoviesFragment.ordering;
                // -1 sorts before every other value, and the rest sort ascending: comparing -1
                // with 7 gives -1, and 7 with 3 gives 4.
                if (num != -1) {
                    if (num2 == -1) {
                        return 1;
                    }
                    return num.intValue() - num2.intValue();
                }
                if (num2 != -1) {
                    return -1;
                }
                return 0;
            case 12:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                u1_2 ordering2 = MoviesFragment.ordering;
                // Every pair is equal, so a stable sort keeps the input order.
                return 0;
            case 13:
                // Lists are compared by their first elements only; an empty list throws.
                return ((ViewClickListener) ((List) obj).get(0)).compareWith((ViewClickListener) ((List) obj2).get(0));
            case 14:
                List list = (List) obj;
                // Picks each list's best candidate by the primary order and compares them, then
                // feeds in both list sizes and each list's best by the secondary order, compared
                // with kind 21, before taking the chain's final result. An empty list makes
                // Collections.max throw NoSuchElementException.
                TrackCandidate best = (TrackCandidate) Collections.max(list, new SortComparator(16));
                TrackCandidate best2 = (TrackCandidate) Collections.max((List) obj2, new SortComparator(17));
                e0_2 chain = e0_2.f(new SortComparator(18).compare(best, best2));
                List list2 = (List) obj2;
                int size = list.size();
                int size2 = list2.size();
                TrackCandidate secondaryBest = (TrackCandidate) Collections.max(list, new SortComparator(19));
                TrackCandidate secondaryBest2 = (TrackCandidate) Collections.max(list2, new SortComparator(20));
                SortComparator sortComparator = new SortComparator(21);
                return chain.a(size, size2).b(secondaryBest, secondaryBest2, sortComparator).e();
            case 15:
                // Compares the naturally largest element of each list.
                return ((RankedOption) Collections.max((List) obj)).compareWith((RankedOption) Collections.max((List) obj2));
            case 16:
                // Kinds 16, 17 and 18 are the same primary comparison; 19, 20 and 21 are the same
                // secondary one.
                return TrackCandidate.comparePrimary((TrackCandidate) obj, (TrackCandidate) obj2);
            case 17:
                return TrackCandidate.comparePrimary((TrackCandidate) obj, (TrackCandidate) obj2);
            case 18:
                return TrackCandidate.comparePrimary((TrackCandidate) obj, (TrackCandidate) obj2);
            case 19:
                return TrackCandidate.compareSecondary((TrackCandidate) obj, (TrackCandidate) obj2);
            case 20:
                return TrackCandidate.compareSecondary((TrackCandidate) obj, (TrackCandidate) obj2);
            case 21:
                return TrackCandidate.compareSecondary((TrackCandidate) obj, (TrackCandidate) obj2);
            case 22:
                RankedItem item = (RankedItem) obj;
                RankedItem item2 = (RankedItem) obj2;
                // Rank descending, then key ascending, then subKey ascending.
                int iCompare = Integer.compare(item2.rank, item.rank);
                return iCompare == 0 ? (iCompare = item.key.compareTo(item2.key)) == 0 ? item.subKey.compareTo(item2.subKey) : iCompare : iCompare;
            case 23:
                RankedItem item3 = (RankedItem) obj;
                RankedItem item4 = (RankedItem) obj2;
                // Score descending, then key and subKey both descending, since the operands are
                // swapped throughout.
                int iCompare2 = Integer.compare(item4.score, item3.score);
                return iCompare2 == 0 ? (iCompare2 = item4.key.compareTo(item3.key)) == 0 ? item4.subKey.compareTo(item3.subKey) : iCompare2 : iCompare2;
            case 24:
                // Index ascending; kind 25 orders value ascending with Float.compare, which puts
                // NaN last.
                return ((Measurement) obj).index - ((Measurement) obj2).index;
            case 25:
                return Float.compare(((Measurement) obj).value, ((Measurement) obj2).value);
            case 26:
                // Most recently modified first; a missing file reports 0 and so sorts last.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 27:
                // Ascending by the key of each KeyedEntry.
                return ((KeyedEntry) ((Entry) obj)).key.compareTo(((KeyedEntry) ((Entry) obj2)).key);
            case 28:
                Charset charset = FileStore.charset;
                // File names in reverse lexicographic order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            default:
                Charset charset2 = FileStore.charset;
                String name = ((File) obj).getName();
                int prefixLength = FileStore.prefixLength;
                // Compares only the first FileStore.prefixLength characters of each name; a
                // shorter name throws StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(((File) obj2).getName().substring(0, prefixLength));
        }
    }
}
