/*
 * Marker subtype of NavigationRequest; implementers get only NavigationRequest's contract.
 */
package app.screen.events;

import app.nav.context.NavigationRequest;

public interface LoadEvent extends NavigationRequest {
}
