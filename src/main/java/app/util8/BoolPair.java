/*
 * Mutable holder for two booleans, both false until set.
 */
package app.util8;

public final class BoolPair {
    public boolean first, second;
}
