/*
 * Abstract EventHandler base with no members of its own.
 */
package app.payment.web2;

import app.nav.context.EventHandler;

public abstract class BaseDelegate implements EventHandler {}
