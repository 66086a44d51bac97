/*
 * Decides whether a permission counts as granted and whether the device has a system feature. A
 * permission passes only when the running SDK is at least its fromSdk and ContextCompat reports
 * PERMISSION_GRANTED. Feature checks go straight to PackageManager.hasSystemFeature.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

internal class PermissionChecker : PermissionCheckerApi {
    override fun isPermissionGranted(context: Context, permissionInfo: PermissionInfo): Boolean {
        // Below fromSdk the permission counts as not granted, and checkSelfPermission is not called at all.
        val isMinimumSdk = Build.VERSION.SDK_INT >= permissionInfo.fromSdk
        val requiredPermission = isMinimumSdk && ContextCompat.checkSelfPermission(context, permissionInfo.name) == PackageManager.PERMISSION_GRANTED
        return requiredPermission
    }

    override fun hasSystemFeature2(context: Context, feature: String): Boolean {
        val pm = context.packageManager
        return pm.hasSystemFeature(feature)
    }
}
