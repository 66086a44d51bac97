/*
 * Marker subtype of NavigationRequest, usable only to tag event types.
 */
package app.screen.events;

import app.nav.context.NavigationRequest;

public interface ScreenEvent extends NavigationRequest {
}
