package com.jalnerio.features.health

import app.permissions.InputFeature
import app.permissions.Multiple
import app.permissions.ScreenFeature
import androidx.core.content.IntentCompat
import android.view.View
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import deeplink.LauncherDeepLinks
import deeplink.LauncherDeepLinks.of
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
 * its remote flag is on) opens the diagnosis on the screen tests' route; the diagnosis shows its
 * first step that this version holds, the cracks test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class HealthDiagnosisLinkTest {

    @Test
    fun theScreenTestsLinkOpensTheDiagnosisOnItsCracksTest() {
        GlobalContext.get().get<DefaultFlagsContainer>().isBrilaTraEnabled.setOverrides(object : FlagOverrides {
            override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                converter.fromStringValue("true")
        })
        val started = LauncherDeepLinks.launch("jalnerio://health-mgt/screen-tests")
        val intent = started.of(DiagnosisActivity::class.java)
        assertTrue(started.toString(), intent != null)
        val route = IntentCompat.getParcelableExtra(intent!!, "PARAM_SCREEN_DIRECTION", Multiple::class.java)
        assertEquals(Multiple(ScreenFeature.SCREEN, listOf(InputFeature.TOUCH_INPUT, InputFeature.CRACKS)), route)

        val diagnosis = Robolectric.buildActivity(DiagnosisActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        val shown = diagnosis.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(shown.toString(), "CracksTestFragment" in shown)
        // The cracks question with its two answers.
        assertTrue(AppStart.texts(diagnosis.window.decorView).contains(diagnosis.getString(R.string.health_management_screen_conditions_title)))
        assertEquals(listOf(diagnosis.getString(R.string.health_management_screen_conditions_primary_btn),
            diagnosis.getString(R.string.health_management_screen_conditions_secondary_btn)), AppStart.composeTexts(diagnosis))

        // Back on the first step asks whether to leave the diagnosis.
        diagnosis.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        val dialogTexts = AppStart.texts(dialog.window!!.decorView)
        assertTrue(dialogTexts.toString(), dialogTexts.contains(diagnosis.getString(R.string.health_management_close_dialog_title)))
        // Staying, the user answers that the screen is intact: the step's positive animation opens.
        dialog.findViewById<View>(android.R.id.button2)!!.performClick()
        AppStart.idle(1)
        AppStart.clickText(diagnosis) { it == diagnosis.getString(R.string.health_management_screen_conditions_primary_btn) }
        AppStart.idle(2)
        val animation = AppStart.nextStarted(diagnosis)
        assertEquals(PositiveOrFailureAnimationActivity::class.java.name, animation?.component?.className)
        val success = Robolectric.buildActivity(PositiveOrFailureAnimationActivity::class.java, animation).setup().get()
        AppStart.idle(2)
        val texts = AppStart.texts(success.window.decorView)
        assertTrue(texts.toString(), texts.contains(diagnosis.getString(R.string.health_management_final_success_animation_title)))

        // The success animation closes itself; the cracks test was the route's last step this version
        // holds, so the diagnosis moves on to its end, the results screen.
        assertTrue(success.isFinishing)
        shadowOf(diagnosis).receiveResult(animation, shadowOf(success).resultCode, shadowOf(success).resultIntent)
        AppStart.idle(1)
        val end = AppStart.nextStarted(diagnosis)
        assertEquals(DiagnosisResultActivity::class.java.name, end?.component?.className)
        // It lists the screen's condition, without the failure the cracked answer gives.
        val results = Robolectric.buildActivity(DiagnosisResultActivity::class.java, end).setup().get()
        AppStart.idle(1)
        val resultTexts = AppStart.texts(results.window.decorView) + AppStart.composeTexts(results)
        assertTrue(resultTexts.toString(), resultTexts.contains(diagnosis.getString(R.string.health_management_screen_result_list_condition_title)))
        assertTrue(resultTexts.toString(), !resultTexts.contains(diagnosis.getString(R.string.health_management_screen_result_list_condition_failure_title)))
    }
}
