package app.util.pair;

/**
 * Pair of 32-bit integers.
 */
public final class IntPair {
    /**
     * ZERO and EMPTY hold equal values but are separate instances, so compare fields, not
     * references.
     */
    public final int first;
    public final int second;

    /**
     * A pair of integers where both values are zero.
     */
    public static final IntPair ZERO = new IntPair(0, 0);

    /**
     * Another pair of integers where both values are zero.
     */
    public static final IntPair EMPTY = new IntPair(0, 0);

    public IntPair(int i, int j) {
        this.first = i;
        this.second = j;
    }

}
