package com.jalnerio.features.health

import app.input.InputType
import app.input.TouchInputSingleton
import com.jalnerio.R
import com.jalnerio.features.health.management.diagnosis.tests.cracks.CracksTestFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputStarterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search.SearchCache
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The screen tests' route starts with the touch input test: its starter, then the grid, which one finger swiped
 * over every cell passes; the step's success animation names the touch result, the result is recorded for the
 * results screen, and the diagnosis goes on to the cracks test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class HealthTouchInputTest {

    @Test
    fun theTouchGridSwipedOverEveryCellPassesAndTheCracksTestFollows() {
        val diagnosis = HealthRun.open()
        assertTrue(HealthRun.shownStep(diagnosis) is TouchInputStarterFragment)
        val texts = AppStart.texts(diagnosis.window.decorView)
        assertTrue(texts.toString(), texts.contains(diagnosis.getString(R.string.health_management_screen_touch_input_title)))

        val animation = HealthRun.passTouchInput(diagnosis)
        val animationTexts = AppStart.texts(animation.window.decorView)
        assertTrue(animationTexts.toString(), animationTexts.contains(diagnosis.getString(R.string.health_management_screen_touch_input_success)))
        assertEquals(TouchInputSingleton.INSTANCE, GlobalContext.get().get<SearchCache>().results[InputType.TOUCH_INPUT])
        assertTrue(HealthRun.shownStep(diagnosis) is CracksTestFragment)
    }
}
