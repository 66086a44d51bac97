package app.screen.events;

import app.nav.context.NavigationRequest;

/**
 * Navigation request for opening a url in a Chrome Custom Tab.
 */
public interface CustomTabsRoute extends NavigationRequest {
}
