/*
 * Abstract EventHandler base with no state or behavior of its own.
 */
package app.deeplink.model;

import app.nav.context.EventHandler;

public abstract class StoreRedirect implements EventHandler {
    public StoreRedirect() {
    }
}
