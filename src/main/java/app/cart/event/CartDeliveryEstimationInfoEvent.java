/*
 * Singleton screen event that reports the delivery estimation info dialog on the cart.
 */
package app.cart.event;

import app.analytics8.AppScreen;

/**
 * Carries only the screen; no action or block is attached.
 */
public final class CartDeliveryEstimationInfoEvent extends ScreenEvent {
    public static final CartDeliveryEstimationInfoEvent instance = new CartDeliveryEstimationInfoEvent(AppScreen.CART_DELIVERY_ESTIMATION_INFO_DIALOG);

    public CartDeliveryEstimationInfoEvent(AppScreen appScreen) {
        super(appScreen);
    }
}
