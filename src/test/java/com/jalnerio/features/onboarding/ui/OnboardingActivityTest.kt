package com.jalnerio.features.onboarding.ui

import android.content.Intent
import app.navigation6.ServiceDelegate
import androidx.compose.ui.semantics.SemanticsActions
import com.jalnerio.R
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The onboarding, opened by the direction that the launcher posts once the GDPR gate lets it through
 * (ServiceDelegate): its slides show their headlines, next moves to the following slide and skip ends
 * the onboarding on home (the devices feature is off here, so its sync is not offered). With the devices
 * feature on, skip opens the devices onboarding instead, whose close goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class OnboardingActivityTest {

    @Test
    fun nextShowsTheFollowingSlideAndSkipOpensHome() {
        val intent = ServiceDelegate.instance.payload as Intent
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup()
        var activity = controller.get()
        AppStart.idle(1)
        assertTrue(AppStart.texts(activity.binding.root).contains(activity.getString(R.string.onboarding_1_headline)))
        // The page indicator shows a dot per slide, the shown one filled.
        AppStart.composeTexts(activity).let { assertTrue(it.toString(), it.contains("\u25CF \u25CB \u25CB")) }

        activity.binding.next.performClick()
        AppStart.idle(1)
        assertEquals(1, activity.binding.slides.currentItem)
        assertTrue(AppStart.texts(activity.binding.root).contains(activity.getString(R.string.onboarding_2b_refurbished_headline)))
        AppStart.composeTexts(activity).let { assertTrue(it.toString(), it.contains("\u25CB \u25CF \u25CB")) }
        // Re-created (a rotation), it still shows its slides, on the same one.
        controller.recreate()
        AppStart.idle(1)
        activity = controller.get()
        assertEquals(1, activity.binding.slides.currentItem)
        assertTrue(AppStart.texts(activity.binding.root).contains(activity.getString(R.string.onboarding_2b_refurbished_headline)))

        activity.binding.skip.performClick()
        AppStart.idle(1)
        assertEquals("com.jalnerio.features.home.ui.activity.HomeActivity", shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun withDevicesOnSkipOpensTheDevicesOnboardingWhoseCloseGoesHome() {
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isYourDevicesEnabled)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, ServiceDelegate.instance.payload as Intent).setup().get()
        AppStart.idle(1)
        onboarding.binding.skip.performClick()
        AppStart.idle(1)
        val devicesIntent = shadowOf(onboarding).nextStartedActivity!!
        assertEquals(OnboardingDevicesActivity::class.java.name, devicesIntent.component?.className)

        val devices = Robolectric.buildActivity(OnboardingDevicesActivity::class.java, devicesIntent).setup().get()
        AppStart.idle(1)
        // The close button is the screen's first clickable node.
        val close = AppStart.semanticsNodes(devices.window.decorView).first { SemanticsActions.OnClick in it.config }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        assertEquals("com.jalnerio.features.home.ui.activity.HomeActivity", shadowOf(devices).nextStartedActivity?.component?.className)
    }
}
