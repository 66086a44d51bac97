/*
 * Reports whether a permission tag is currently granted, sending ScopeKey tags to the
 * system-settings write check and all other tags to the regular permission lookup in UiHelpers.
 */
package app.mvi

import android.content.Context
import android.os.Build
import com.bumptech.glide.d_2
import diagnostic.ui.UiHelpers

class PermissionChecker(private val context: Context) {
    fun isGranted(permission: Tag) = when (permission) {
        is ScopeKey -> UiHelpers.canWriteSystemSettings(context)
        is ChannelKey -> {
            // On Android R (API 30) and newer a ChannelKey counts as granted with no runtime
            // check; older versions use the same lookup as the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) true else {
                UiHelpers.isPermissionGranted(
                    context,
                    d_2.l(permission),
                )
            }
        }
        else -> UiHelpers.isPermissionGranted(
            context,
            d_2.l(permission),
        )
    }

}
