package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

/**
 * Tap event for deleting a swap in the cart, shared as one instance.
 */
public final class CartDeleteSwapEvent extends TapEvent {
    /**
     * Null screen with 5 lets the superclass default both the screen and function arguments.
     */
    public static final CartDeleteSwapEvent instance = new CartDeleteSwapEvent(null, UiActionEvent.CART_DELETE_SWAP, null, 5);

    public CartDeleteSwapEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        super(appScreen, uiActionEvent, function1, i);
    }
}
