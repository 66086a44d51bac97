/*
 * Declares no members of its own and only extends ParcelableNavigationRequest, so the type works
 * as a tag.
 */
package app.api.model;

import app.nav.context.ParcelableNavigationRequest;

public interface ApiModelBase extends ParcelableNavigationRequest {

}
