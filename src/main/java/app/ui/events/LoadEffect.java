/*
 * Empty extension of NavigationRequest, usable only as a type tag.
 */
package app.ui.events;

import app.nav.context.NavigationRequest;

public interface LoadEffect extends NavigationRequest {
}
