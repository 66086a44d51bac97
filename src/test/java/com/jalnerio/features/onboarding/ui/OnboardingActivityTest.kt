package com.jalnerio.features.onboarding.ui

import android.content.Intent
import app.navigation6.ServiceDelegate
import com.jalnerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The onboarding, opened by the direction that the launcher posts once the GDPR gate lets it through
 * (ServiceDelegate): its slides show their headlines, next moves to the following slide and skip ends
 * the onboarding on home (the devices feature is off here, so its sync is not offered).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class OnboardingActivityTest {

    @Test
    fun nextShowsTheFollowingSlideAndSkipOpensHome() {
        val intent = ServiceDelegate.instance.payload as Intent
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        assertTrue(AppStart.texts(activity.binding.root).contains(activity.getString(R.string.onboarding_1_headline)))

        activity.binding.next.performClick()
        AppStart.idle(1)
        assertEquals(1, activity.binding.slides.currentItem)
        assertTrue(AppStart.texts(activity.binding.root).contains(activity.getString(R.string.onboarding_2b_refurbished_headline)))

        activity.binding.skip.performClick()
        AppStart.idle(1)
        assertEquals("com.jalnerio.features.home.ui.activity.HomeActivity", shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
