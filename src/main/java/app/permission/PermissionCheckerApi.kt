package app.permission

import android.content.Context

/**
 * Checks permissions and system features for the device data collectors.
 */
internal interface PermissionCheckerApi {
    fun isPermissionGranted(context: Context, permissionInfo: PermissionInfo): Boolean

    fun hasSystemFeature2(context: Context, feature: String): Boolean
}
