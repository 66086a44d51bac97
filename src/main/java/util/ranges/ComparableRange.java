package util.ranges;

/**
 * Comparator-based interface for custom range types.
 */
public interface ComparableRange extends ClosedRange {
    /** True when {@code a <= b}. */
    boolean lessThanOrEqual(Comparable a, Comparable b);
}
