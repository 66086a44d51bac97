/*
 * A mutable int counter whose equality and hash come from count alone, so two counters with the
 * same count are equal.
 */
package counter;

public final class DeltaCounter {
    public int count;

    public final int getCount() {
        return count;
    }

    /**
     * Adds with no range check, so Integer.MAX_VALUE plus 1 wraps around to Integer.MIN_VALUE.
     */
    public final void add(int value) {
        this.count += value;
    }

    public final void setCount(int value) {
        count = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof DeltaCounter)) return false;

        DeltaCounter that = (DeltaCounter) obj;

        return count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + count + ')';
    }
}
