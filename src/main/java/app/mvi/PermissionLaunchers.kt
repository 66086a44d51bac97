/*
 * Sends a PermissionRequest to one of two caller-supplied activity result launchers, picked by the
 * runtime class of the request's type.
 */
package app.mvi

import androidx.activity.result.ActivityResultLauncher

data class PermissionLaunchers(
    private val singleLauncher: ActivityResultLauncher<Any>,
    private val settingsLauncher: ActivityResultLauncher<Any>,
) {
    fun launch(request: PermissionRequest) {
        // SinglePermission goes to the single launcher and Int22Holder to the settings launcher;
        // any other type throws NoWhenBranchMatchedException.
        when (request.type) {
            is SinglePermission -> singleLauncher.launch(request.type)
            is Int22Holder -> settingsLauncher.launch(request.type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun toString() =
        "PermissionsResultLaunchers(singleLauncher=$singleLauncher, settingsLauncher=$settingsLauncher)"
}
