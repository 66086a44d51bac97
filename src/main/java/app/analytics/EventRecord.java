/*
 * Holds one immutable event record: origin and name, four timestamps that must be non-negative, a
 * duration, three optional values and an optional flag. No instance is ever changed; withDuration
 * and withExtras copy every other field into a new record, which passes through the same
 * constructor checks again.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class EventRecord {
    public final long endTime;
    public final long engagementTime;
    public final Long firstValue;
    public final Boolean flag;
    public final String name;
    public final String origin;
    public final long sessionTime;
    public final Long secondValue;
    public final long startTime;
    public final Long thirdValue;
    public final long duration;

    /**
     * Shorter form: every timestamp is zero and the optional values and flag are null, so only
     * origin, name and duration vary; zero passes the non-negative checks.
     */
    public EventRecord(String origin, String name, long duration) {
        this(origin, name, 0L, 0L, 0L, duration, 0L, null, null, null, null);
    }

    public EventRecord(String origin, String name, long startTime, long endTime, long sessionTime, long duration, long engagementTime, Long firstValue, Long secondValue, Long thirdValue, Boolean flag) {
        // Preconditions throws IllegalArgumentException for a null or empty origin or name, and
        // for any failed checkArgument below; duration is not among the checked values.
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        boolean engagementTimeValid = true;
        Preconditions.checkArgument(startTime >= 0);
        Preconditions.checkArgument(endTime >= 0);
        Preconditions.checkArgument(sessionTime >= 0);
        // engagementTime gets the same non-negative check as the other timestamps, through the
        // local flag engagementTimeValid.
        if (engagementTime < 0) {
            engagementTimeValid = false;
        }
        Preconditions.checkArgument(engagementTimeValid);
        this.origin = origin;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sessionTime = sessionTime;
        this.duration = duration;
        this.engagementTime = engagementTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
    }

    public final EventRecord withDuration(long duration) {
        return new EventRecord(this.origin, this.name, this.startTime, this.endTime, this.sessionTime, duration, this.engagementTime, this.firstValue, this.secondValue, this.thirdValue, this.flag);
    }

    /**
     * Replaces the second and third values and the flag, keeping everything else. A false flag is
     * stored as null, so only true or null survive: withExtras(5L, null, Boolean.FALSE) gives
     * secondValue 5, thirdValue null and flag null.
     */
    public final EventRecord withExtras(Long secondValue, Long thirdValue, Boolean flag) {
        if (flag == null || flag.booleanValue()) {
            return new EventRecord(this.origin, this.name, this.startTime, this.endTime, this.sessionTime, this.duration, this.engagementTime, this.firstValue, secondValue, thirdValue, flag);
        }
        return new EventRecord(this.origin, this.name, this.startTime, this.endTime, this.sessionTime, this.duration, this.engagementTime, this.firstValue, secondValue, thirdValue, null);
    }
}
