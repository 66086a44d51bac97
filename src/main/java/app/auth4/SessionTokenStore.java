/*
 * Adds no members to ParcelableNavigationRequest, so implementers carry only that contract.
 */
package app.auth4;

import app.nav.context.ParcelableNavigationRequest;

public interface SessionTokenStore extends ParcelableNavigationRequest {
}
