/*
 * Singleton screen event that reports the empty-cart screen.
 */
package app.cart.event;

import app.analytics8.AppScreen;

public final class EmptyCartEvent extends ScreenEvent {
    public static final EmptyCartEvent instance = new EmptyCartEvent(AppScreen.EMPTY_CART);

    public EmptyCartEvent(AppScreen appScreen) {
        super(appScreen);
    }
}
