/*
 * Marker interface: it adds no members to ParcelableNavigationRequest.
 */
package app.events;

import app.nav.context.ParcelableNavigationRequest;

public interface ResultListener extends ParcelableNavigationRequest {
}
