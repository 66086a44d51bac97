/*
 * Abstract SealedState subtype declaring nothing, beside ErrorState under that root.
 */
package app.flow.state;

public abstract class StateVariant extends SealedState {
}
