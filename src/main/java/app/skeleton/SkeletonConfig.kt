package app.skeleton

import app.support2.ChatEventHandler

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
    val customizations: List<ChatEventHandler> = emptyList(),
) {
    /**
     * The form the screens call (Kotlin's default-argument constructor with only the rules given):
     * every other value keeps its default, and bit 64 of [mask] keeps the default empty rules.
     */
    constructor(customizations: List<ChatEventHandler>?, mask: Int) :
        this(customizations = if ((mask and 64) != 0) emptyList() else customizations!!)
}
