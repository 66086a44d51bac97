/*
 * Marker subtype of NavigationRequest that declares no members of its own.
 */
package app.ui.events;

import app.nav.context.NavigationRequest;

public interface DismissEffect extends NavigationRequest {
}
