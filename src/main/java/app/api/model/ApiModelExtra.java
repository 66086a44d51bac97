/*
 * Adds no members; it exists only as a named subtype of NavigationRequest.
 */
package app.api.model;

import app.nav.context.NavigationRequest;

public interface ApiModelExtra extends NavigationRequest {
}
