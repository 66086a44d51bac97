/*
 * Marker interface that adds nothing to NavigationRequest and only tags a request type.
 */
package app.navigation;

import app.nav.context.NavigationRequest;

public interface SuspendAction extends NavigationRequest {
}
