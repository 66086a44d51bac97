/*
 * Abstract base class that declares no fields or methods of its own.
 */
package app.cart.state;

public abstract class BaseState {
}
