/*
 * Marker interface that adds no members to plain NavigationRequest.
 */
package app.buyback.params;

import app.nav.context.NavigationRequest;

public interface OfferEventN extends NavigationRequest {
}
