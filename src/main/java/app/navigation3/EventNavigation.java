/*
 * A marker interface that adds no members to NavigationRequest.
 */
package app.navigation3;

import app.nav.context.NavigationRequest;

public interface EventNavigation extends NavigationRequest {
}
