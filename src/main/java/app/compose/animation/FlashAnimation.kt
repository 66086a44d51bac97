/*
 * Fades an animatable float from its current value down to zero over 500 ms, and does nothing when
 * animate is false.
 */
package app.compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class FlashAnimation(
   private val animate: Boolean,
   private val animatable: Animatable<Float, AnimationVector1D>,
) {
   suspend fun run() {
      if (!animate) return
      animatable.animateTo(
         targetValue = 0f, animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
         )
      )
   }
}
