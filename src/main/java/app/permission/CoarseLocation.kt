/*
 * Describes the coarse location permission, checked from Lollipop onward by default.
 */
package app.permission

import android.Manifest
import android.os.Build

data class CoarseLocation(
    override val name: String = Manifest.permission.ACCESS_COARSE_LOCATION,
    override val fromSdk: Int = Build.VERSION_CODES.LOLLIPOP
) : PermissionInfo
