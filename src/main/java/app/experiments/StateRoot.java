/*
 * Empty abstract root for the experiments states, extended by CheckoutState and BaseState.
 */
package app.experiments;

public abstract class StateRoot {
}
