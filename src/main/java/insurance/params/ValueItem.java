/*
 * Combines ParcelableNavigationRequest and NavigationRequest without adding members.
 */
package insurance.params;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface ValueItem extends ParcelableNavigationRequest, NavigationRequest {
}
