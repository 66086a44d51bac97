/*
 * Singleton tap event for continuing with trade-in only, reported from the cart screen.
 */
package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

public final class CartTradeInOnlyEvent extends TapEvent {
    public static final CartTradeInOnlyEvent instance;

    static {
        UiActionEvent uiActionEvent = UiActionEvent.CONTINUE_WITH_TRADE_IN_ONLY;
        instance = new CartTradeInOnlyEvent(AppScreen.CART, uiActionEvent, null, 4);
    }

    public CartTradeInOnlyEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        // The mask i is not read, so the CART screen and null block given by the static
        // initialiser reach TapEvent as they are.
        super(appScreen, uiActionEvent, function1);
    }
}
