/*
 * Empty abstract base for payment checkout states, extended by EmptyState.
 */
package checkout.payment;

public abstract class BaseState {
}
