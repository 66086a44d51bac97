/*
 * A step that is both a NavigationRequest and a ParcelableNavigationRequest, adding nothing.
 */
package app.signin.model;

import app.nav.context.NavigationRequest;
import app.nav.context.ParcelableNavigationRequest;

public interface InsuranceFlowStep extends ParcelableNavigationRequest, NavigationRequest {}
