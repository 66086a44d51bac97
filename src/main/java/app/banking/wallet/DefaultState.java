/*
 * Provides three distinct shared SealedState instances; they have no fields and differ only by
 * identity.
 */
package app.banking.wallet;

public final class DefaultState extends SealedState {
    public static final DefaultState FIRST = new DefaultState();
    public static final DefaultState SECOND = new DefaultState();
    public static final DefaultState THIRD = new DefaultState();
}
