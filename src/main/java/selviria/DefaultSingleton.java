/*
 * Provides one shared PageState subclass instance, created at class load, that adds nothing.
 */
package selviria;

import app.cart.util.PageState;

public final class DefaultSingleton extends PageState {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

}
