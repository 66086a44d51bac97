package util.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.T_2;

/**
 * Iterator implementation for arithmetic progressions of int values.
 *
 * The iterator yields values starting from `first` in steps of `step`,
 * until `finalElement` is reached (inclusive).
 */
public final class IntProgressionIterator extends T_2 {
    // The step of the progression (added on each iteration).
    public final int step;

    // The final element of the progression (inclusive) - last value to return.
    public final int finalElement;

    // Indicates whether there are more elements to return.
    public boolean hasNext;

    // The next value to be returned by a().
    public int next;

    /**
     * Create an iterator over the arithmetic progression defined by the range.
     *
     * @param first the first element of the progression
     * @param last the final element of the progression (inclusive)
     * @param step the arithmetic step between elements
     */
    public IntProgressionIterator(final int first, final int last, final int step) {
        super(0);
        this.step = step;
        this.finalElement = last;
        // Empty when the step points away from last; for example, first 5, last 1, step 1 yields
        // nothing.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // For an empty progression, next starts at last, so the first a() sees finalElement and
        // throws.
        this.next = this.hasNext ? first : last;
    }

    /**
     * Returns true if there are more elements to return.
     */
    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    /**
     * Returns the next element in the progression.
     *
     * @throws java.util.NoSuchElementException if there are no more elements.
     */
    @Override
    public final int a() {
        final int value = this.next;

        // The end is detected by equality, so last must lie on the progression from first in whole
        // steps.
        if (value == this.finalElement) {
            if (!this.hasNext) throw new NoSuchElementException();
            // The final value is returned once; the following call finds hasNext false and throws.
            this.hasNext = false;
        } else {
            // For example, first 1, last 7, step 3 returns 1, 4, 7.
            this.next += this.step;
        }
        return value;
    }
}
