/*
 * Interface with no members combining ParcelableNavigationRequest and NavigationRequest into one
 * type.
 */
package search3;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface SharedPreferencesSource extends ParcelableNavigationRequest, NavigationRequest {}
