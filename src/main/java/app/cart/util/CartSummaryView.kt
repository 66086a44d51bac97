package app.cart.util

import diagnostic.biometric.BiometricStatus

/**
 * Lost-name holder (R8 merged several helpers under this name); only the members callers use.
 */
object CartSummaryView {

    /**
     * The biometric test's outcome as the test's additional analytics data. The app sends its
     * other enum values to analytics as lower-case names (battery health, failed features), so
     * this does the same, e.g. "locked_out".
     */
    @JvmStatic
    fun toStatusDetails(status: BiometricStatus): String = status.name.lowercase()
}
