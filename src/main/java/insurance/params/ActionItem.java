/*
 * Empty NavigationRequest subtype that adds no members.
 */
package insurance.params;

import app.nav.context.NavigationRequest;

public interface ActionItem extends NavigationRequest {
}
