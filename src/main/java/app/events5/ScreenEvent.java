/*
 * Memberless NavigationRequest subtype, kept apart from feature events by type alone.
 */
package app.events5;

import app.nav.context.NavigationRequest;

public interface ScreenEvent extends NavigationRequest{}
