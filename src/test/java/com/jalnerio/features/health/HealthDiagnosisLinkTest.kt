package com.jalnerio.features.health

import android.view.View
import app.input.InputType
import app.input.TouchInputSingleton
import org.koin.core.context.GlobalContext
import search.SearchCache
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.jalnerio.R
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The health management link (jalnerio://health-mgt/screen-tests, which DeepLinkResolver2 takes once
 * its remote flag is on) opens the diagnosis on the screen tests' route: back on its first step asks
 * whether to leave; past the touch input test (its starter, then the grid), the cracks test's answer opens its
 * animation and the diagnosis ends on its results screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class HealthDiagnosisLinkTest {

    @Test
    fun theScreenTestsLinkRunsTheDiagnosisToItsResults() {
        val diagnosis = HealthRun.open()
        // Back on the first step (the touch input starter) asks whether to leave the diagnosis.
        diagnosis.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        val dialogTexts = AppStart.texts(dialog.window!!.decorView)
        assertTrue(dialogTexts.toString(), dialogTexts.contains(diagnosis.getString(R.string.health_management_close_dialog_title)))
        // Staying, the user passes the touch input test (one finger swiped over every cell of its grid): its
        // success animation names the touch result, the result is recorded, and the cracks test follows.
        dialog.findViewById<View>(android.R.id.button2)!!.performClick()
        AppStart.idle(1)
        val touchAnimation = HealthRun.passTouchInput(diagnosis)
        val touchTexts = AppStart.texts(touchAnimation.window.decorView)
        assertTrue(touchTexts.toString(), touchTexts.contains(diagnosis.getString(R.string.health_management_screen_touch_input_success)))
        assertEquals(TouchInputSingleton.INSTANCE, GlobalContext.get().get<SearchCache>().results[InputType.TOUCH_INPUT])
        val shown = diagnosis.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(shown.toString(), "CracksTestFragment" in shown)
        // The cracks question with its two answers.
        assertTrue(AppStart.texts(diagnosis.window.decorView).contains(diagnosis.getString(R.string.health_management_screen_conditions_title)))
        assertEquals(listOf(diagnosis.getString(R.string.health_management_screen_conditions_primary_btn),
            diagnosis.getString(R.string.health_management_screen_conditions_secondary_btn)), AppStart.composeTexts(diagnosis))

        // The user answers that the screen is intact: the step's positive animation opens.
        AppStart.clickText(diagnosis) { it == diagnosis.getString(R.string.health_management_screen_conditions_primary_btn) }
        AppStart.idle(2)
        val animation = AppStart.nextStarted(diagnosis)
        assertEquals(PositiveOrFailureAnimationActivity::class.java.name, animation?.component?.className)
        val success = Robolectric.buildActivity(PositiveOrFailureAnimationActivity::class.java, animation).setup().get()
        AppStart.idle(2)
        val texts = AppStart.texts(success.window.decorView)
        assertTrue(texts.toString(), texts.contains(diagnosis.getString(R.string.health_management_final_success_animation_title)))

        // The success animation closes itself; the cracks test is the route's last step, so the
        // diagnosis moves on to its end, the results screen.
        assertTrue(success.isFinishing)
        shadowOf(diagnosis).receiveResult(animation, shadowOf(success).resultCode, shadowOf(success).resultIntent)
        AppStart.idle(1)
        val end = AppStart.nextStarted(diagnosis)
        assertEquals(DiagnosisResultActivity::class.java.name, end?.component?.className)
        // It lists the passed touch input and the screen's condition, without the failure the cracked answer gives.
        val results = Robolectric.buildActivity(DiagnosisResultActivity::class.java, end).setup().get()
        AppStart.idle(1)
        val resultTexts = AppStart.texts(results.window.decorView) + AppStart.composeTexts(results)
        assertTrue(resultTexts.toString(), resultTexts.contains(diagnosis.getString(R.string.health_management_screen_result_list_touch_input_title)))
        assertTrue(resultTexts.toString(), resultTexts.contains(diagnosis.getString(R.string.health_management_screen_result_list_condition_title)))
        assertTrue(resultTexts.toString(), !resultTexts.contains(diagnosis.getString(R.string.health_management_screen_result_list_condition_failure_title)))
    }
}
