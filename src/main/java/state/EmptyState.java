/*
 * Single shared empty state, a StateBase subclass with no fields.
 */
package state;

public final class EmptyState extends StateBase {
    public static final EmptyState instance = new EmptyState();
}
