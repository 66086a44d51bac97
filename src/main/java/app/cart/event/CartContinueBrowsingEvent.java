/*
 * Singleton analytics tap event for the continue-browsing action on the cart screen.
 */
package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

public final class CartContinueBrowsingEvent extends TapEvent {
    public static final CartContinueBrowsingEvent instance;

    static {
        UiActionEvent uiActionEvent = UiActionEvent.CONTINUE_BROWSING;
        // Mask 4 leaves bit 1 clear, so the given CART screen is kept, and sets bit 4, so the
        // block is replaced by null.
        instance = new CartContinueBrowsingEvent(AppScreen.CART, uiActionEvent, null, 4);
    }

    public CartContinueBrowsingEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        // i is the Kotlin default-argument mask: bit 1 defaults the screen, bit 4 the block.
        super((i & 1) != 0 ? AppScreen.CART : appScreen, uiActionEvent, (i & 4) != 0 ? null : function1);
    }
}
