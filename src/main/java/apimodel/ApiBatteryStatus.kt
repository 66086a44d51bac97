package apimodel

/**
 * The new-battery option status, as the API sends it.
 */
enum class ApiBatteryStatus {
    ENABLED,
    DISABLE,
    NOT_AVAILABLE,
    OTHER,
}
