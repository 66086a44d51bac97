/*
 * Marker interface that adds no members to NavigationRequest.
 */
package app.model.parcel;

import app.nav.context.NavigationRequest;

public interface ParcelableSource extends NavigationRequest {
}
