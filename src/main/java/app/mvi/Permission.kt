package app.mvi

/**
 * Runtime permissions the connectivity tests check before running.
 */
enum class Permission : ChannelKeyBase {
    LOCATION,
    BLUETOOTH,
}
