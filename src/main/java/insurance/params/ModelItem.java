/*
 * Empty NavigationRequest subtype with no members of its own.
 */
package insurance.params;

import app.nav.context.NavigationRequest;

public interface ModelItem extends NavigationRequest {
}
