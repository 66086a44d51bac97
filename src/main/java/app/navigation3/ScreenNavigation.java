/*
 * A marker interface that adds no members to ParcelableNavigationRequest.
 */
package app.navigation3;

import app.nav.context.ParcelableNavigationRequest;

public interface ScreenNavigation extends ParcelableNavigationRequest {
}
