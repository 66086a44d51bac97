/*
 * Immutable device description that pairs brand and summary text with an integer drawable
 * identifier.
 */
package app.jalmedex

data class DeviceInfo(
    val brand: String,
    val deviceSummary: String,
    val deviceDrawable: Int
)
