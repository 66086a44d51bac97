package fallback

/**
 * The "status" of an offer's new-battery option as the product API sends it.
 */
enum class BatteryStatus {
    ENABLED,
    DISABLED,
    NOT_ANALYZED,
    UNKNOWN,
}
