package app.catalog;

/**
 * Outcome of adding a recommended product to the cart: {@link LoadedState} or {@link EmptyState}.
 */
public abstract class AddToCartOutcome {
}
