/*
 * Marker that extends ParcelableNavigationRequest and adds nothing to it.
 */
package app.feature.contract;

import app.nav.context.ParcelableNavigationRequest;

public interface ParcelableScreenContract extends ParcelableNavigationRequest {
}
