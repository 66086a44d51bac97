/*
 * Shared singleton PageState subtype with no members of its own.
 */
package orders.ui;

import app.cart.util.PageState;

public final class DefaultCallback
        extends PageState {
    public static final DefaultCallback instance = new DefaultCallback();
}
