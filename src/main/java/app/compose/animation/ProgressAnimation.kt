/*
 * Replays a progress animation from zero to targetValue: snapTo resets the value, and after a 400
 * ms delay it animates for 800 ms. onFinished runs only if that animation completes without being
 * cancelled.
 */
package app.compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ProgressAnimation(
   private val animatable: Animatable<Float, AnimationVector1D>,
   private val targetValue: Float,
   private val onFinished: () -> Unit,
) {
   suspend fun run() {
      animatable.snapTo(0f)
      animatable.animateTo(
         targetValue, tween(
            durationMillis = 800,
            delayMillis = 400
         )
      )
      onFinished()
   }
}
