/*
 * Singleton tap event for the explore-shop action, reported from the empty-cart screen.
 */
package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

import kotlin.jvm.functions.Function1;

public final class CartExploreShopEvent extends TapEvent {
    public static final CartExploreShopEvent instance;

    static {
        UiActionEvent uiActionEvent = UiActionEvent.CART_EXPLORE_SHOP;
        instance = new CartExploreShopEvent(AppScreen.EMPTY_CART, uiActionEvent, null, 4);
    }

    public CartExploreShopEvent(AppScreen appScreen, UiActionEvent uiActionEvent, Function1 function1, int i) {
        // The mask i is not read here, so screen and block pass through unchanged; the instance's
        // null block stays null.
        super(appScreen, uiActionEvent, function1);
    }
}
