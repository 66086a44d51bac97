/*
 * Marker type combining ParcelableNavigationRequest and NavigationRequest, with no members of its
 * own.
 */
package app.dialog2;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface InteractiveRoute extends ParcelableNavigationRequest, NavigationRequest {
}
