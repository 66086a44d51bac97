/*
 * Stateless subtype of SealedState that exposes a shared instance field.
 */
package app.state.variants;

public final class StateVariantA extends SealedState {
    public static final StateVariantA instance = new StateVariantA();
}
