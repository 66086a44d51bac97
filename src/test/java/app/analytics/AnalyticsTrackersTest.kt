package app.analytics

import analytics.events2.InAppMessageManager
import android.content.Intent
import app.analytics6.AnalyticsDestination
import app.analytics6.ApiClientHolder
import app.navigation6.ServiceDelegate
import com.jalnerio.features.onboarding.ui.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The analytics router, started with the app, hands the events of the onboarding that the start opens to
 * the trackers of its list: skipping it sends the skip tap, which the Amplitude tracker's client records.
 * Firebase's tracker, the other one in the list, sends only under an opted-in consent, which a first start
 * has not given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AnalyticsTrackersTest {

    @Test
    fun skippingTheOnboardingReachesTheRoutersTrackers() {
        val koin = GlobalContext.get()
        val trackers = koin.get<List<InAppMessageManager>>(named("trackers"))
        val amplitude = koin.get<AnalyticsDestination>(named("amplitude_tracker"))
        assertEquals(listOf("FirebaseAnalyticsHandler", "AnalyticsDestination"), trackers.map { it.javaClass.simpleName })
        assertTrue(amplitude === trackers[1])

        // The onboarding as the launcher's direction opens it, and a user skipping it.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, ServiceDelegate.instance.payload as Intent).setup().get()
        AppStart.idle(1)
        activity.binding.skip.performClick()
        AppStart.idle(3)

        val client = ((amplitude.analyticsLazy as Lazy<*>).value as ApiClientHolder).client
        val taps = synchronized(client.trackedEvents) { client.trackedEvents.filter { it.first == "tap" } }
        println("Amplitude's taps: $taps")
        assertTrue(taps.toString(), taps.any { it.second?.get("tap_name") == "skip" })
    }
}
