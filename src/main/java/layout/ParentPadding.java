/*
 * Immutable value of four integer padding amounts: equals compares them field by field, hashCode
 * folds them in start, top, end, bottom order, and toString lists them in that same order.
 */
package layout;

import app.permission.CommonUtils;

import hashing.HashCombiner;

/**
 * Padding values of a parent layout: start, top, end and bottom.
 */
public final class ParentPadding {

    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public ParentPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParentPadding)) {
            return false;
        }
        ParentPadding parentPadding = (ParentPadding) object;
        // All four fields must match; two paddings with the same values on different sides, such
        // as start=4 and end=0 against start=0 and end=4, are not equal.
        return this.start == parentPadding.start && this.top == parentPadding.top && this.end == parentPadding.end && this.bottom == parentPadding.bottom;
    }

    @Override
    public final int hashCode() {
        // Begins with start's hash times 31, folds in top and then end through
        // HashCombiner.combine with multiplier 31, and adds bottom's hash last; only the four
        // fields feed in, so equal paddings hash alike.
        return Integer.hashCode(this.bottom) + HashCombiner.combine(this.end, HashCombiner.combine(this.top, Integer.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("ParentPadding(start=").append(this.start).append(", top=").append(this.top).append(", end=").append(this.end).append(", bottom=");
        return CommonUtils.appendIntAndString(this.bottom, ")", sb);
    }
}
