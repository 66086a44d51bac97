/*
 * Adds no members to NavigationRequest and only narrows the type for implementers.
 */
package app.ui.events;

import app.nav.context.NavigationRequest;

public interface ErrorEffect extends NavigationRequest {
}
