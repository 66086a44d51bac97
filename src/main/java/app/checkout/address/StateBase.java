/*
 * Empty abstract base class with no fields or methods.
 */
package app.checkout.address;

public abstract class StateBase {
}
