/*
 * Empty abstract root that ErrorState and StateVariant both extend.
 */
package app.flow.state;

public abstract class SealedState {
}
