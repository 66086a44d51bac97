package app.mvi;

import androidx.lifecycle.T_2;

import contract.ViewContract;

/**
 * View-side host that reports which channel keys it handles.
 */
public interface StateHost extends T_2, ViewContract {
    boolean isSupported(ChannelKeyBase key);

    PermissionLaunchers permissionLaunchers();
}
