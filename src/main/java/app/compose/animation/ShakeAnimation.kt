package app.compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

class ShakeAnimation(
   private val enabled: Boolean,
   private val target: Animatable<Float, AnimationVector1D>,
   private val spec: Easing,
   private val onComplete: () -> Unit,
) {
   /**
    * Two left-right cycles, each 600 ms, plus 300 ms to settle: 1.5 seconds in all.
    */
   private val count: Int = 2

   // Wobbles left and right, then settles back at zero.
   suspend fun run() {
      // Runs only when enabled is true; when false it returns without animating or calling
      // onComplete.
      if (!enabled) return
      repeat(count) {
         target.animateTo(
            -5f,
            tween(
               durationMillis = 300,
               delayMillis = 0,
               easing = spec
            )
         )

         target.animateTo(
            5f,
            tween(
               durationMillis = 300,
               delayMillis = 0,
               easing = spec
            )
         )
      }

      target.animateTo(
         0f,
         tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = spec
         )
      )

      // Called only after the settle finishes; cancellation during the animation skips it.
      onComplete()
   }
}
