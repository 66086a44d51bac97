/*
 * Singleton AddToCartOutcome case with no fields, shared through instance.
 */
package app.catalog;

public final class EmptyState extends AddToCartOutcome {
    public static final EmptyState instance = new EmptyState();
}
