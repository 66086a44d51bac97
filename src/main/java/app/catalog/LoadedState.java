/*
 * Singleton AddToCartOutcome case with no fields, shared through instance.
 */
package app.catalog;

public final class LoadedState extends AddToCartOutcome {
    public static final LoadedState instance = new LoadedState();
}
