/*
 * Lifecycle-owning view contract that reports which channel keys it supports and supplies
 * permission launchers.
 */
package app.mvi;

import androidx.lifecycle.LifecycleOwner;

import contract.ViewContract;

public interface StateHost extends LifecycleOwner, ViewContract {
    boolean isSupported(ChannelKeyBase key);

    PermissionLaunchers permissionLaunchers();
}
