/*
 * Adds no members; like its sibling, it is only a named subtype of NavigationRequest.
 */
package app.api.model;

import app.nav.context.NavigationRequest;

public interface ApiModelMarker extends NavigationRequest {
}
