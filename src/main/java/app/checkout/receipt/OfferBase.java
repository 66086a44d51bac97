/*
 * Empty abstract base that EmptyOffer extends, carrying no state.
 */
package app.checkout.receipt;

public abstract class OfferBase {
}
