/*
 * Holds a closed double interval. It is empty when start exceeds endInclusive or when a bound is
 * NaN, all empty ranges compare equal, and an empty range hashes to -1.
 */
package util.ranges;

/**
 * Range implementation for double values.
 */
public final class DoubleRange implements ComparableRange {
    public final double start;
    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        // Returns the primitive field boxed as a Double.
        return this.start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final boolean lessThanOrEqual(Comparable a, Comparable b) {
        // Both arguments must be Numbers or the cast throws, and any comparison involving NaN
        // yields false.
        return ((Number)a).doubleValue() <= ((Number)b).doubleValue();
    }

    @Override
    public final boolean isEmpty() {
        // The negated <= also marks NaN bounds as empty. For example, 1.0..NaN is empty even
        // though 1.0 > NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DoubleRange) {
            // Bounds are compared only when at least one range is non-empty, so 2.0..1.0 and
            // 5.0..0.0 are equal.
            if (!this.isEmpty() || !((DoubleRange)other).isEmpty()) {
                DoubleRange otherRange = (DoubleRange)other;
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
        // For example, 1.0..2.0 hashes to Double.hashCode(1.0) * 31 + Double.hashCode(2.0), and
        // any empty range gives -1 so that it agrees with equals.
        return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        // Formats with Java's double-to-string conversion, so 1..2.5 prints as 1.0..2.5.
        return this.start + ".." + this.endInclusive;
    }
}
