package impression

/**
 * When a tracked view counts as seen (VisibilityTracking.track): the share of its area that must
 * be on screen.
 */
interface ImpressionConfig {
    val minVisibleFraction: Float
}
