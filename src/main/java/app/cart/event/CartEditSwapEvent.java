package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

public final class CartEditSwapEvent extends TapEvent {
    public static final CartEditSwapEvent instance = new CartEditSwapEvent(null, UiActionEvent.CART_EDIT_SWAP, null, 5);

    public CartEditSwapEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        // i is the Kotlin default-argument mask: bit 1 defaults the screen, bit 4 the block.
        super((i & 1) != 0 ? AppScreen.CART : appScreen, uiActionEvent, (i & 4) != 0 ? null : function1);
    }
}
