/*
 * Marker interface that adds nothing to ParcelableNavigationRequest.
 */
package app.contracts;

import app.nav.context.ParcelableNavigationRequest;

public interface ServiceCallback extends ParcelableNavigationRequest {}
