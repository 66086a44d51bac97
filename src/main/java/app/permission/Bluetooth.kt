/*
 * Permission with no defaults: callers give both its name and minimum SDK.
 */
package app.permission

data class Bluetooth(
    override val name: String,
    override val fromSdk: Int
) : PermissionInfo
