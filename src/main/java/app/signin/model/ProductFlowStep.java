/*
 * A product flow step is a NavigationRequest with no members.
 */
package app.signin.model;

import app.nav.context.NavigationRequest;

public interface ProductFlowStep extends NavigationRequest {}
