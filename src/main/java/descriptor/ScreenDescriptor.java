/*
 * Marker subtype of NavigationRequest that declares no extra members.
 */
package descriptor;

import app.nav.context.NavigationRequest;

public interface ScreenDescriptor extends NavigationRequest {
}
