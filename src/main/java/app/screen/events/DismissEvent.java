/*
 * Marker subtype of NavigationRequest that adds no methods or constants.
 */
package app.screen.events;

import app.nav.context.NavigationRequest;

public interface DismissEvent extends NavigationRequest {
}
