/*
 * Adds no members to NavigationRequest, so implementers carry only that contract.
 */
package app.auth4;

import app.nav.context.NavigationRequest;

public interface AuthTokenSource extends NavigationRequest {
}
