package com.jalnerio.features.buyback.recycling

import app.analytics6.AnalyticsDestination
import app.analytics6.ApiClientHolder
import app.analytics8.FlowOrigin
import app.buyback.params.ZenneLiaParams
import app.resources10.StringResourceIds
import buyback.recycling.ScreenDirectionViewModel
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import deeplink.LauncherDeepLinks
import deeplink.LauncherDeepLinks.of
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
 * A recycling link (jalnerio://recycling/start?category=...) opens the recycling funnel with the link's category and
 * journey, which the funnel's host view model (ScreenDirectionViewModel, from the funnel's own Koin modules that the
 * activity loads) takes from the screen's params; the category screen shows the categories, and a tap tracks it and
 * ends the funnel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class RecyclingLinkTest {

    @Test
    fun aRecyclingLinkOpensTheFunnelOnItsCategory() {
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isBuyBackEnabled)

        val started = LauncherDeepLinks.launch("jalnerio://recycling/start?category=smartphone")
        val intent = started.of(ZenneLiaActivity::class.java)
        assertTrue(started.toString(), intent != null)

        val funnel = Robolectric.buildActivity(ZenneLiaActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        assertEquals(ZenneLiaParams("smartphone", FlowOrigin.LINK), (funnel.viewModel as ScreenDirectionViewModel).getActions().value)
        val smartphone = funnel.getString(StringResourceIds.buyback_recycling_funnel_category_smartphone)
        assertTrue(AppStart.composeTexts(funnel).containsAll(
            listOf(funnel.getString(StringResourceIds.buyback_recycling_funnel_navigation_title), smartphone)))

        // Tapping the category tracks it and ends the funnel.
        AppStart.clickText(funnel) { it == smartphone }
        AppStart.idle(1)
        val amplitude = GlobalContext.get().get<AnalyticsDestination>(named("amplitude_tracker"))
        val client = ((amplitude.analyticsLazy as Lazy<*>).value as ApiClientHolder).client
        val taps = synchronized(client.trackedEvents) { client.trackedEvents.filter { it.first == "tap" } }
        assertTrue(taps.toString(), taps.any { it.second?.get("screen_name") == "recycling_funnel_categories" && it.second?.get("tap_name") == "category" })
        assertTrue(funnel.isFinishing)
    }
}
