/*
 * Navigation request contract that adds no members to NavigationRequest.
 */
package params;

import app.nav.context.NavigationRequest;

public interface FeatureContract extends NavigationRequest {

}
