/*
 * Navigation-request interface that exposes the PermissionGroups singleton as its default.
 */
package app.permissions;

import app.nav.context.ParcelableNavigationRequest;

public interface Feature extends ParcelableNavigationRequest {
    public static final PermissionGroups FEATURE_DEFAULT = PermissionGroups.INSTANCE;
}
