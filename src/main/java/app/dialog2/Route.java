/*
 * Marker interface extending ParcelableNavigationRequest, with no members of its own.
 */
package app.dialog2;

import app.nav.context.ParcelableNavigationRequest;

public interface Route extends ParcelableNavigationRequest {
}
