package io.rollout.flags

import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/**
 * A flag frozen until launch whose first evaluation throws is not frozen on nothing: the next call
 * evaluates again and freezes what that evaluation gives.
 */
class FreezeContextFailedEvaluationTest {

    @Test
    fun aFirstEvaluationThatThrowsIsEvaluatedAgainOnTheNextCall() {
        val context = FreezeContext(Freeze.UntilLaunch)
        try {
            context.getValue(Callable<String> { throw IllegalStateException("not ready") }, FlagValueConverter.STRING)
            fail("the evaluation's exception was not passed on")
        } catch (expected: IllegalStateException) {
        }

        val value = context.getValue(Callable { "on" }, FlagValueConverter.STRING)

        assertEquals("on", value)
    }
}
