/*
 * Mutable holder for two ints, both zero until set.
 */
package app.util8;

public final class IntPair {
    public int first, second;
}
