package rum

/**
 * The device a RUM event was recorded on; only its type is always known.
 */
data class Device(
    val type: DeviceType,
    val name: String? = null,
    val model: String? = null,
    val brand: String? = null,
    val architecture: String? = null,
)
