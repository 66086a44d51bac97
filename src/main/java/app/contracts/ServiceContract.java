/*
 * Marker interface that adds nothing to NavigationRequest.
 */
package app.contracts;

import app.nav.context.NavigationRequest;

public interface ServiceContract extends NavigationRequest {}
