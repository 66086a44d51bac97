/*
 * Permission with no defaults: callers give both its name and minimum SDK.
 */
package app.permission

data class PackagesInstall(
    override val name: String,
    override val fromSdk: Int
) : PermissionInfo
