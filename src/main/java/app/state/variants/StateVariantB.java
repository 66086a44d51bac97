/*
 * Stateless subtype of SealedState that exposes a shared instance field.
 */
package app.state.variants;

public final class StateVariantB extends SealedState {
    public static final StateVariantB instance = new StateVariantB();
}
