// Stand-in for compose animation-core's spring Animations with a visibility threshold (lost name
// springs.ComponentAnimations; compose's is an internal anonymous object): one FloatSpringSpec per
// dimension, each with that dimension's threshold.
package springs

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec
import anim.Animations
import anim.ViewConfig

class ComponentAnimations(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector) : Animations {
    private val anims = ViewConfig.floats(visibilityThreshold).map { FloatSpringSpec(dampingRatio, stiffness, it) }

    override fun get(index: Int): FloatSpringSpec = anims[index]
}
