/*
 * Empty abstract root for result variants; EmptyBase in this package is one subtype.
 */
package app.swap.cart;

public abstract class RecommendationsResult {
}
