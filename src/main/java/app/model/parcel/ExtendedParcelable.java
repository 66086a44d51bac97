/*
 * Marker interface that adds no members to ParcelableNavigationRequest.
 */
package app.model.parcel;

import app.nav.context.ParcelableNavigationRequest;

public interface ExtendedParcelable extends ParcelableNavigationRequest {
}
