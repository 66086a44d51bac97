package app.navigation.config

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import app.ui.state2.Loading
import kotlin.time.DurationUnit

/**
 * Endlessly animates [animatable] to [targetValue] based on Loading ui state parameters, snapping back to zero
 * after each run.
 */
internal suspend fun animatedProgressLoop(
    animatable: Animatable<Float, out AnimationVector>,
    targetValue: Float,
    interval: Loading,
) {
    while (true) {
        // Duration is reread each run, so a changed interval applies from the next cycle.
        val animationDurationInMillis = interval.animationDuration.toInt(DurationUnit.MILLISECONDS)
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = animationDurationInMillis, easing = LinearEasing),
        )
        // Resets instantly so every run starts from zero.
        animatable.snapTo(0f)
    }
}
