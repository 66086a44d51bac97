package app.permission

/**
 * A runtime permission by its manifest name, and the SDK level from which it is checked.
 */
interface PermissionInfo {
    val name: String
    val fromSdk: Int
}
