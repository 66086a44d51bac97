package app.skeleton

/**
 * Durations are in milliseconds; an empty rules list applies no skeleton rules.
 */
data class SkeletonConfig(
    val duration: Long = 1000L,
    val position: Placement = Placement.ABOVE_ALL,
    val maskCornerRadius: Float = 2f,
    val shimmerDurationInMillis: Long = 1000L,
    val shimmerAngle: Int = 0,
    val alphaAnimationDuration: Long = 300L,
    val rules: List<ShowSkeletonRule<*, *>> = emptyList(),
)
