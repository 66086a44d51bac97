package rum

/**
 * The cellular network of the device when the event was recorded.
 */
data class Cellular(
    val technology: String? = null,
    val carrierName: String? = null,
)
