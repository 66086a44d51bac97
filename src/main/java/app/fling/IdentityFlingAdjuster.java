/*
 * Stateless FlingAdjuster singleton whose adjust returns value unchanged and ignores other.
 */
package app.fling;

public final class IdentityFlingAdjuster implements FlingAdjuster {
    public static final IdentityFlingAdjuster instance = new IdentityFlingAdjuster();

    @Override
    public final long adjust(final long value, final long other) {
        return value;
    }
}
