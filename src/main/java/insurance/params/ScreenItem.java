/*
 * Empty NavigationRequest subtype that declares nothing further.
 */
package insurance.params;

import app.nav.context.NavigationRequest;

public interface ScreenItem extends NavigationRequest {
}
