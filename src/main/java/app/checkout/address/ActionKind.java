/*
 * Empty marker interface, implemented by the identity-compared ActionKinds constants.
 */
package app.checkout.address;

public interface ActionKind {
}
