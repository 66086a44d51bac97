/*
 * Immutable pair of a start time and a duration held as longs. equals, hashCode and toString all
 * use both fields, so two Timings are equal exactly when both values match.
 */
package app.tracking;

import hashing.HashUtils;

public final class Timing {
    public final long startTime;
    public final long duration;

    public Timing(long paramLong1, long paramLong2) {
        this.startTime = paramLong1;
        this.duration = paramLong2;
    }

    public final long getDuration() {
        return duration;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof Timing)) {
            return false;
        }
        Timing other = (Timing) paramObject;
        if (this.startTime != other.startTime) {
            return false;
        }
        return this.duration == other.duration;
    }

    public final int hashCode() {
        int i = Long.hashCode(this.startTime);
        int j = Long.hashCode(this.duration);
        // Example: Timing(1, 2) hashes to 1 * 31 + 2 = 33, since Long.hashCode of a small
        // non-negative long is the value itself.
        return i * 31 + j;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("Timing(startTime=");
        a.append(this.startTime);
        a.append(", duration=");
        return HashUtils.appendLong(this.duration, ")", a);
    }
}
