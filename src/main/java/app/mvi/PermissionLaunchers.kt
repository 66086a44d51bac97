package app.mvi

import A.e_2

data class PermissionLaunchers(
    private val singleLauncher: e_2,
    private val settingsLauncher: e_2,
) {
    fun launch(request: PermissionRequest) {
        // Single permissions go to the runtime launcher, Int22Holder to the settings launcher; any
        // other type throws.
        when (request.type) {
            is SinglePermission -> singleLauncher.a(request.type)
            is Int22Holder -> settingsLauncher.a(request.type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun toString() =
        "PermissionsResultLaunchers(singleLauncher=$singleLauncher, settingsLauncher=$settingsLauncher)"
}
