/*
 * Stateless RecommendationsResult variant; neither class overrides equals, so compare against
 * INSTANCE by identity.
 */
package app.swap.cart;

public final class EmptyBase extends RecommendationsResult {

    public static final EmptyBase INSTANCE = new EmptyBase();
}
