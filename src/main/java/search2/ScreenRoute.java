/*
 * Navigation request that is also parcelable, adding no members of its own.
 */
package search2;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface ScreenRoute extends ParcelableNavigationRequest, NavigationRequest {
}
