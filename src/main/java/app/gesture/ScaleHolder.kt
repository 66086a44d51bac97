package app.gesture

/**
 * Holds the factor that app.insurance.offer.DispatchLambda (kind 2) multiplies each value by,
 * e.g. the growth factor of a retry back-off's delays.
 */
interface ScaleHolder {
    // Guess: Double; the caller multiplies a Double by it to get the next delay.
    val scale: Double
}
