/*
 * Marker interface that adds no members to ParcelableNavigationRequest.
 */
package app.catalog.sources;

import app.nav.context.ParcelableNavigationRequest;

public interface ItemStore extends ParcelableNavigationRequest {
}
