/*
 * Combines ParcelableNavigationRequest and NavigationRequest, adding no members.
 */
package app.navigation3;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface ProductNavigation extends ParcelableNavigationRequest, NavigationRequest {
}
