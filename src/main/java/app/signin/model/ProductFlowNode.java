/*
 * A product flow node is any ParcelableNavigationRequest; it declares no members.
 */
package app.signin.model;

import app.nav.context.ParcelableNavigationRequest;

public interface ProductFlowNode extends ParcelableNavigationRequest {
}
