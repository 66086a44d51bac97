/*
 * Abstract base that declares EventHandler without adding any members of its own.
 */
package app.care.navigation;

import app.nav.context.EventHandler;

public abstract class BaseResourceProvider implements EventHandler {
}
