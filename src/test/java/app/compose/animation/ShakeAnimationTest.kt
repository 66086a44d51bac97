package app.compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An enabled shake plays its wobbles and settles at zero, then reports completion.
 */
class ShakeAnimationTest {

    // Each frame comes 16 ms after the last, without waiting.
    private val clock = object : MonotonicFrameClock {
        var nanos = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            nanos += 16_000_000L
            return onFrame(nanos)
        }
    }

    @Test
    fun anEnabledShakeRunsAndCompletes() {
        val target = Animatable(3f)
        var completed = 0
        runBlocking(clock) { ShakeAnimation(true, target, LinearEasing) { completed++ }.run() }
        assertEquals(1, completed)
        assertEquals(0f, target.value, 0f)
    }
}
