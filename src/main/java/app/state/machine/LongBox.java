/*
 * Immutable holder for a single long value fixed at construction.
 */
package app.state.machine;

public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
