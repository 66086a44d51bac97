/*
 * Describes the fine location permission, checked from Lollipop by default.
 */
package app.permission

import android.Manifest
import android.os.Build

data class FineLocation(
    override val name: String = Manifest.permission.ACCESS_FINE_LOCATION,
    override val fromSdk: Int = Build.VERSION_CODES.LOLLIPOP
) : PermissionInfo
