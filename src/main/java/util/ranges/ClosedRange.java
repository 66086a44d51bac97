package util.ranges;

/**
 * Represents a closed range [start..endInclusive].
 */
public interface ClosedRange {

    /** Lower bound value. */
    Comparable getStart();

    /** Upper inclusive bound value. */
    Comparable getEndInclusive();

    /** True when this range is empty according to implementation rules. */
    boolean isEmpty();
}
