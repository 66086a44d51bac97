/*
 * Marks a flow step as a NavigationRequest without adding members.
 */
package app.signin.model;

import app.nav.context.NavigationRequest;

public interface FlowStep extends NavigationRequest {}
