package shakestate

/**
 * State of the shake screen when the device could not be detected or priced.
 */
data object ShakeEstimateError
