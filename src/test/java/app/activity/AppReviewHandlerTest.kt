package app.activity

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import androidx.activity.ComponentActivity
import app.appreview.ReviewEntryPoint
import app.review7.AppReviewPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ProvidersFirst

/**
 * The in-app review that home asks for once it is shown (HomeActivityCoroutine: the review handler from
 * Koin, with the screen and its view model as the host). The remote config's app review flag is off, as
 * it is until the remote config turns it on, so the handler asks nothing of Play: the host is not
 * finished and no request is counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AppReviewHandlerTest {

    @Test
    fun aReviewRequestWhileTheRemoteFlagIsOffAsksNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var finished = false
        val home = object : ActivityHost {
            override fun getTracker() = ReviewEntryPoint.HOME
            override fun isReady() = false
            override fun onFinish() { finished = true }
            override fun getReviewCompletedEvent(): AnalyticsEvent = object : ScreenViewEvent(emptyList()) {}
        }

        runBlocking { GlobalContext.get().get<AppReviewHandler>().requestReview(activity, home) }

        assertFalse(finished)
        assertEquals(0, runBlocking { GlobalContext.get().get<AppReviewPreferences>().read() })
    }
}
