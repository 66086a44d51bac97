/*
 * Marker subtype of NavigationRequest with no members of its own.
 */
package app.events5;

import app.nav.context.NavigationRequest;

public interface FeatureEvent extends NavigationRequest{}
