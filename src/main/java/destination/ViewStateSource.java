/*
 * Marker interface that adds nothing to ParcelableNavigationRequest.
 */
package destination;

import app.nav.context.ParcelableNavigationRequest;

public interface ViewStateSource extends ParcelableNavigationRequest {
}
