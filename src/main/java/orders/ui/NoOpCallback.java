/*
 * Another memberless PageState subtype exposed as one shared static instance.
 */
package orders.ui;

import app.cart.util.PageState;

public final class NoOpCallback
        extends PageState {
    public static final NoOpCallback instance = new NoOpCallback();
}
