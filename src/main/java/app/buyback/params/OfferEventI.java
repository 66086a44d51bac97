/*
 * Marker interface that adds no members to ParcelableNavigationRequest.
 */
package app.buyback.params;

import app.nav.context.ParcelableNavigationRequest;

public interface OfferEventI extends ParcelableNavigationRequest {
}
