/*
 * Declares nothing beyond NavigationRequest, so any implementer is also a NavigationRequest.
 */
package app.ui.events;

import app.nav.context.NavigationRequest;

public interface NavigationEffect extends NavigationRequest {
}
