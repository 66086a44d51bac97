/*
 * Marker interface that adds nothing to NavigationRequest.
 */
package destination;

import app.nav.context.NavigationRequest;

public interface ViewStateMarker extends NavigationRequest {
}
