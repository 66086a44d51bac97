/*
 * Holds a closed float interval. It is empty when start exceeds endInclusive or when a bound is
 * NaN, any two empty ranges are equal, and an empty range hashes to -1.
 */
package util.ranges;

/**
 * Range implementation for float values.
 */
public final class FloatRange implements ComparableRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        // Returns the primitive field boxed as a Float.
        return this.start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final boolean lessThanOrEqual(Comparable a, Comparable b) {
        // Both arguments must be Numbers or the cast throws, and they are compared as floats, so
        // NaN yields false.
        return ((Number)a).floatValue() <= ((Number)b).floatValue();
    }

    @Override
    public final boolean isEmpty() {
        // The negated <= marks NaN bounds as empty too. For example, NaN..3f is empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Bounds are compared only when at least one side is non-empty, so 4f..1f equals
            // 9f..0f.
            if (!this.isEmpty() || !((FloatRange)other).isEmpty()) {
                FloatRange otherRange = (FloatRange)other;
                if (this.start != otherRange.start || this.endInclusive != otherRange.endInclusive) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Any empty range returns -1 to agree with equals. Otherwise the result is the start hash
        // times 31 plus the end hash.
        return this.isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        // Uses Java float formatting, so 0.5f..2f prints as 0.5..2.0.
        return this.start + ".." + this.endInclusive;
    }
}
