package animation.offset

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun animateScrollOffset(scrollState: Animatable<Float, AnimationVector1D>) {
    // Animates to -4 over 600 ms with no delay, using linear easing.
    // Guess: the lost easing field is the fourth of the easing file's fields, LinearEasing.
    scrollState.animateTo(-4f, tween(600, 0, LinearEasing))
}
