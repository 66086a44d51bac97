/*
 * Simulates a ball bouncing inside a rectangle. Every 16 ms it moves the ball by two shared
 * velocity states, and at an edge it reverses that axis, adds a small random jitter and vibrates
 * briefly. The run extension needs a coroutine scope: it starts a child timer that reports the end
 * through onStart(false) and onFinish, then keeps writing positions until the scope is cancelled.
 */
package app.compose.animation

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class BallPhysics(
   private val enabled: Boolean,
   private val positionState: MutableState<Offset>,
   private val boundsWidth: Float,
   private val ballSize: Float,
   private val vibrator: Vibrator,
   private val maxHeight: Float,
   private val ballRadius: Float,
   private val onPosition: (Pair<Float, Float>) -> Unit,
   private val onStart: (Boolean) -> Unit,
   private val onFinish: () -> Unit,
   private val velocityX: MutableFloatState,
   private val velocityY: MutableFloatState,
) {
   suspend fun CoroutineScope.run() {
      if (!enabled) return

      // Ends the effect after three seconds while the ball keeps moving.
      launch {
         delay(3000)
         onStart(false)
         onFinish()
      }

      // Moves the ball once per frame and bounces it off the edges.
      while (enabled) {
         		val velocityFactor = 35f
         val currentX = positionState.value.x
         // Each frame moves by velocity times 35, so a velocity of 0.2 shifts the ball 7 px every
         // 16 ms.
         var newX = currentX + velocityX.floatValue * velocityFactor
         val currentY = positionState.value.y
         var newY = currentY + velocityY.floatValue * velocityFactor
         val resonanceFactor = 0.6f

         val maxWidth = boundsWidth - ballSize

         if (newX >= maxWidth || newX <= 0) {
            velocityX.floatValue = velocityX.floatValue * -1
            // Flipping the sign and then adding (nextFloat - 0.5) × 0.6, a value in [-0.3, 0.3),
            // keeps bounces from repeating exactly; a velocity of 0.2 becomes something between
            // -0.5 and 0.1.
            velocityX.floatValue = velocityX.floatValue + (Random.nextFloat() - 0.5f) * resonanceFactor

            if (vibrator.hasVibrator()) vibrator.vibrate(
               VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
            )

            // Clamping puts the ball back on the edge so the next frame starts inside the bounds.
            newX = newX.coerceIn(0f, maxWidth)
         }

         // This local shadows the constructor property, and the vertical limit subtracts
         // ballRadius while the horizontal one subtracts ballSize.
         val maxHeight = maxHeight - ballRadius

         if (newY >= maxHeight || newY <= 0) {
            velocityY.floatValue = velocityY.floatValue * -1
            velocityY.floatValue = velocityY.floatValue + (Random.nextFloat() - 0.5f) * resonanceFactor

            if (vibrator.hasVibrator()) vibrator.vibrate(
               VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
            )

            newY = newY.coerceIn(0f, maxHeight)
         }

         positionState.value = Offset(newX, newY)

         onPosition(newX to newY)

         delay(16)
      }
   }
}
