/*
 * Abstract EventHandler base with no state or behavior of its own.
 */
package app.payment.navigation;

import app.nav.context.EventHandler;

public abstract class AbstractRedirect implements EventHandler {
    public AbstractRedirect() {
    }
}
