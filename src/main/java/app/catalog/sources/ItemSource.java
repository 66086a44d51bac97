/*
 * Marker interface that adds no members to NavigationRequest.
 */
package app.catalog.sources;

import app.nav.context.NavigationRequest;

public interface ItemSource extends NavigationRequest {
}
