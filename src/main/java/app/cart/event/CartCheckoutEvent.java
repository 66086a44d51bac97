package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

/**
 * Tap event for the cart checkout action, shared as one instance.
 */
public final class CartCheckoutEvent extends TapEvent {
    /**
     * Null screen with a trailing 5 lets the superclass fill in its defaults for the screen and
     * extra arguments.
     */
    public static final CartCheckoutEvent instance = new CartCheckoutEvent(null, UiActionEvent.CART_CHECKOUT, null, 5);

    public CartCheckoutEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        // i is the Kotlin default-argument mask: bit 1 defaults the screen, bit 4 the block.
        super((i & 1) != 0 ? AppScreen.CART : appScreen, uiActionEvent, (i & 4) != 0 ? null : function1);
    }
}
