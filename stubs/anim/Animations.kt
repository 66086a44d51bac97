// Stand-in for compose animation-core's internal Animations interface (lost name anim.Animations):
// one FloatAnimationSpec per vector dimension. Compose's own is internal, so Kotlin can't implement it.
package anim

import androidx.compose.animation.core.FloatAnimationSpec

interface Animations {
    fun get(index: Int): FloatAnimationSpec
}
