/*
 * Picks a size from a fixed table of powers of two. The stored value is divided by one billion and
 * matched against a table that is built once when the class loads.
 */
package math.sizing;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

public final class PowerOfTwoSizer {
    public static final ArrayList powersOfTwo;
    public final double value;

    static {
        // The exponents run from 0 to 13, so the table holds 1, 2, 4, up to 8192, in ascending
        // order; the scan below relies on that order.
        IntRange range = RangesKt.until(0, 14);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(1 << it.nextInt()));
        }
        powersOfTwo = arrayList;
    }

    public PowerOfTwoSizer(double value) {
        this.value = value;
    }

    // First power of two not below value / 1e9, or the largest one if none is.
    public final int roundToPowerOfTwo() {
        // Examples: 3.5e9 gives 3.5, and the first match is 4. 2e13 gives 20000, which nothing
        // matches, so the result is 8192. Zero or a negative value gives 1. NaN fails every
        // comparison and also yields 8192.
        double d = this.value / 1.0E9d;
        Iterator it = powersOfTwo.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((double) ((Number) next).intValue()) >= d) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Integer num = (Integer) obj;
        if (num != null) {
            return num.intValue();
        }
        return ((Number) CollectionsKt.last(powersOfTwo)).intValue();
    }

}
