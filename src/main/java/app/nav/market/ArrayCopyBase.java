/*
 * Abstract EventHandler with no members of its own.
 */
package app.nav.market;

import app.nav.context.EventHandler;

public abstract class ArrayCopyBase implements EventHandler {
}
