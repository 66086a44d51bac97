/*
 * Abstract base with no members; StateVariantA and StateVariantB extend it.
 */
package app.state.variants;

public abstract class SealedState {
}
