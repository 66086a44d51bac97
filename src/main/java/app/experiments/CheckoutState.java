/*
 * Two distinct CheckoutState singletons; having no fields, they differ only by identity.
 */
package app.experiments;

public final class CheckoutState extends StateRoot {
    public static final CheckoutState checkoutState = new CheckoutState();
    public static final CheckoutState priceDropState = new CheckoutState();
}
