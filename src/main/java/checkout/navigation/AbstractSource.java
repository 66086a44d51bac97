/*
 * Base class for event handlers that adds no members or behaviour.
 */
package checkout.navigation;

import app.nav.context.EventHandler;

public abstract class AbstractSource implements EventHandler {}
