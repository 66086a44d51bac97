/*
 * Value object for a fling's initial velocity, distance and duration, with field-wise equality,
 * hashing and a readable string form.
 */
package app.fling;

import hashing.HashUtils;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(final float initialVelocity, final float distance, final long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so null and objects of any other type return false.
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        final FlingInfo flingInfo = (FlingInfo) o;
        // Float.compare makes NaN equal NaN but separates 0.0f from -0.0f, unlike the == operator.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0
                && Float.compare(this.distance, flingInfo.distance) == 0
                && this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration)
                + HashUtils.combine(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
    }

    @Override
    public final String toString() {
        final float initialVelocity = this.initialVelocity;
        final float distance = this.distance;
        final long duration = this.duration;
        final StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
        sb.append(initialVelocity);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(")");
        // Example output: FlingInfo(initialVelocity=1200.0, distance=300.5, duration=250).
        return sb.toString();
    }
}
