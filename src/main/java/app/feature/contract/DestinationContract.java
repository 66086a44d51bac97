/*
 * Marker that extends NavigationRequest without adding members of its own.
 */
package app.feature.contract;

import app.nav.context.NavigationRequest;

public interface DestinationContract extends NavigationRequest {
}
