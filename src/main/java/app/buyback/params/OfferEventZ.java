/*
 * Marker interface that takes on both navigation request types without adding members.
 */
package app.buyback.params;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface OfferEventZ extends ParcelableNavigationRequest, NavigationRequest {
}
