/*
 * Marker interface that extends NavigationRequest without declaring any members of its own.
 */
package app.tabs;

import app.nav.context.NavigationRequest;

public interface TabContract extends NavigationRequest {
}
