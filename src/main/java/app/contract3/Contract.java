/*
 * Marker interface: adds no members, only makes implementers NavigationRequest types.
 */
package app.contract3;

import app.nav.context.NavigationRequest;

public interface Contract extends NavigationRequest {
}
