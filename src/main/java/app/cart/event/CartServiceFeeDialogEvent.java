/*
 * Singleton screen event that reports the cart's service fee dialog.
 */
package app.cart.event;

import app.analytics8.AppScreen;

/**
 * Holds nothing beyond the screen passed to ScreenEvent.
 */
public final class CartServiceFeeDialogEvent extends ScreenEvent {
    public static final CartServiceFeeDialogEvent instance = new CartServiceFeeDialogEvent(AppScreen.CART_SERVICE_FEE_DIALOG);

    public CartServiceFeeDialogEvent(AppScreen appScreen) {
        super(appScreen);
    }
}
