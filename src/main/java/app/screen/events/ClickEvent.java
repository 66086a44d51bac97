/*
 * Marker subtype of NavigationRequest that declares no members of its own.
 */
package app.screen.events;

import app.nav.context.NavigationRequest;

public interface ClickEvent extends NavigationRequest {
}
