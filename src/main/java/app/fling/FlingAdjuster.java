/*
 * Maps two longs to one long; DEFAULT exposes the OneState singleton.
 */
package app.fling;

public interface FlingAdjuster {
    OneState DEFAULT = OneState.instance;

    long adjust(final long value, final long other);
}
