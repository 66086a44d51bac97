// Stand-in for compose animation-core's VectorizedFiniteAnimationSpec (lost name anim.AnimationSpec):
// the members MultiDelegate overrides, under the names it uses (durations are in nanoseconds).
package anim

import androidx.compose.animation.core.AnimationVector

interface AnimationSpec {
    fun isInfinite(): Boolean

    fun computeDuration(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun computeValue(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun computeOffset(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun computeKeyframe(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}
