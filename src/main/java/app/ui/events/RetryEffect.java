/*
 * NavigationRequest subtype with an empty body, serving as a type marker.
 */
package app.ui.events;

import app.nav.context.NavigationRequest;

public interface RetryEffect extends NavigationRequest {
}
