/*
 * Holds one shared CardTheme built from the offers card content with its flag off.
 */
package checkout.receipt;

import app.collections3.CardTheme;

public final class AppTheme {
    public static final CardTheme defaultTextStyle = new CardTheme(CheckoutServiceOffersCardContent.instance, false, 1529809769);
}
