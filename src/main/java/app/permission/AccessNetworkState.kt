/*
 * Describes the network-state permission, checked from Lollipop onward by default.
 */
package app.permission

import android.Manifest
import android.os.Build

data class AccessNetworkState(
    override val name: String = Manifest.permission.ACCESS_NETWORK_STATE,
    override val fromSdk: Int = Build.VERSION_CODES.LOLLIPOP
) : PermissionInfo
