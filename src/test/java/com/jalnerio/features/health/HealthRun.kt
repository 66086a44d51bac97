package com.jalnerio.features.health

import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.content.IntentCompat
import app.permissions.InputFeature
import app.permissions.Multiple
import app.permissions.ScreenFeature
import com.jalnerio.R
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import deeplink.LauncherDeepLinks
import deeplink.LauncherDeepLinks.of
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart

/** The health diagnosis as its tests reach it: the screen tests' link, with the health-management flag on. */
object HealthRun {

    /** Opens the diagnosis from jalnerio://health-mgt/screen-tests on the route the link names. */
    fun open(): DiagnosisActivity {
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isBrilaTraEnabled)
        val started = LauncherDeepLinks.launch("jalnerio://health-mgt/screen-tests")
        val intent = started.of(DiagnosisActivity::class.java)
        assertTrue(started.toString(), intent != null)
        val route = IntentCompat.getParcelableExtra(intent!!, "PARAM_SCREEN_DIRECTION", Multiple::class.java)
        assertEquals(Multiple(ScreenFeature.SCREEN, listOf(InputFeature.TOUCH_INPUT, InputFeature.CRACKS)), route)
        val diagnosis = Robolectric.buildActivity(DiagnosisActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        return diagnosis
    }

    /** The step [diagnosis] shows. */
    fun shownStep(diagnosis: DiagnosisActivity) = diagnosis.supportFragmentManager.fragments.last()

    /**
     * On the touch input starter: taps its call to action, then one finger swipes over every cell of the grid;
     * returns the step's animation, opened for its result, once it has closed itself and handed its result back.
     */
    fun passTouchInput(diagnosis: DiagnosisActivity): PositiveOrFailureAnimationActivity {
        AppStart.clickText(diagnosis) { it == diagnosis.getString(R.string.health_management_screen_touch_input_cta) }
        AppStart.idle(2)
        val touch = shownStep(diagnosis) as TouchInputTestFragment
        val grid = touch.touchGrid
        assertTrue(grid.childCount > 0)
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        for (i in 0 until grid.childCount) {
            val cell = grid.getChildAt(i)
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0))
        }
        AppStart.idle(2)
        val intent = AppStart.nextStarted(diagnosis)
        assertEquals(PositiveOrFailureAnimationActivity::class.java.name, intent?.component?.className)
        val animation = Robolectric.buildActivity(PositiveOrFailureAnimationActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        assertTrue(animation.isFinishing)
        shadowOf(diagnosis).receiveResult(intent, shadowOf(animation).resultCode, shadowOf(animation).resultIntent)
        AppStart.idle(2)
        return animation
    }
}
