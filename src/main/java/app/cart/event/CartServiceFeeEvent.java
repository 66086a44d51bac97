package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

/**
 * Tap event for the cart service fee action, shared as one instance.
 */
public final class CartServiceFeeEvent extends TapEvent {
    /**
     * Null screen with 5 lets the superclass default both screen and function arguments.
     */
    public static final CartServiceFeeEvent instance = new CartServiceFeeEvent(null, UiActionEvent.CART_SERVICE_FEE, null, 5);

    public CartServiceFeeEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        // i is the Kotlin default-argument mask: bit 1 defaults the screen, bit 4 the block.
        super((i & 1) != 0 ? AppScreen.CART : appScreen, uiActionEvent, (i & 4) != 0 ? null : function1);
    }
}
