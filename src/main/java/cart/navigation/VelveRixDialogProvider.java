/*
 * Interface adding nothing to NavigationRequest; it only names the VelveRix dialog request type.
 */
package cart.navigation;

import app.nav.context.NavigationRequest;

public interface VelveRixDialogProvider extends NavigationRequest {}
