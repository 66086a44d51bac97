/*
 * Provides one shared, stateless OfferBase value through the INSTANCE singleton.
 */
package app.checkout.receipt;

public final class EmptyOffer extends OfferBase {
    public static final EmptyOffer INSTANCE = new EmptyOffer();
}
