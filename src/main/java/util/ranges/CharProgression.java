/*
 * Describes an ascending char progression with step 1 and hands out iterators over it. first and
 * last are fixed at construction, and each iterator() call starts a new pass from first.
 */
package util.ranges;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.common.marker.ReasonCollection;

import range.RangeUtil;

/**
 * Character progression that iterates forward from a start to an end inclusive.
 */
public abstract class CharProgression implements Iterable, ReasonCollection {
    @NotNull
    public static final CharProgressionCompanion EMPTY = new CharProgressionCompanion(null);
    public final char last;
    public final int step;
    public final char first;

    public CharProgression(char start, char rangeTo) {
        this.first = start;
        this.last = (char) RangeUtil.adjustEndToStep((int)start, (int)rangeTo, 1);
        // The step is fixed at 1, so the progression only ascends. If rangeTo is below start,
        // first exceeds last and iteration yields nothing.
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new iterator, so the same progression can be walked again and again.
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

}
