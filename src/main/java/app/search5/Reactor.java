/*
 * Marker interface that adds no members to ParcelableNavigationRequest.
 */
package app.search5;

import app.nav.context.ParcelableNavigationRequest;

public interface Reactor extends ParcelableNavigationRequest {
}
