/*
 * Declares no members; it only extends NavigationRequest as a marker type.
 */
package app.recommendations;

import app.nav.context.NavigationRequest;

public interface CarouselTracker extends NavigationRequest {

}
