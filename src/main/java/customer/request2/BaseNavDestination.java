/*
 * Abstract EventHandler base adding no members, extended by CareSosDestination.
 */
package customer.request2;

import app.nav.context.EventHandler;

public abstract class BaseNavDestination
        implements EventHandler {
}
