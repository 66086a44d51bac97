/*
 * A marker interface that only extends ParcelableNavigationRequest and declares nothing.
 */
package app.recommendations;

import app.nav.context.ParcelableNavigationRequest;

public interface DealsTracker extends ParcelableNavigationRequest {

}
