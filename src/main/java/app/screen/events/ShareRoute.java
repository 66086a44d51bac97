package app.screen.events;

import app.nav.context.NavigationRequest;

/**
 * Navigation request for sharing through an app chooser.
 */
public interface ShareRoute extends NavigationRequest {
}
