/*
 * Value pair of distance and velocity coefficients, as produced by FlingCurve.computeFlingResult,
 * with field-wise equality and hashing.
 */
package app.fling;

import hashing.HashUtils;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(final float distanceCoefficient, final float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingResult)) {
            return false;
        }
        final FlingResult flingResult = (FlingResult) o;
        // Float.compare treats all NaNs as equal and 0.0f and -0.0f as different, matching
        // Float.hashCode, so equal results share a hash.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0
                && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        final float distanceCoefficient = this.distanceCoefficient;
        // Example: (1.0f, 0.0f) hashes to 0 + 1065353216 * 31, which wraps on int overflow.
        return Float.hashCode(this.velocityCoefficient) + Float.hashCode(distanceCoefficient) * 31;
    }

    @Override
    public final String toString() {
        final float distanceCoefficient = this.distanceCoefficient;
        final float velocityCoefficient = this.velocityCoefficient;
        final StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(distanceCoefficient);
        sb.append(", velocityCoefficient=");
        // The velocity and the closing ')' go through HashUtils.appendFloat, and its return value
        // is the whole string.
        return HashUtils.appendFloat(sb, velocityCoefficient, ')');
    }
}
