package animation.offset

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import y0.C_2

suspend fun animateScrollOffset(scrollState: Animatable<Float, AnimationVector1D>) {
    // Animates to -4 over 600 ms with no delay, using the easing from C_2.
    scrollState.animateTo(-4f, tween(600, 0, C_2.d))
}
