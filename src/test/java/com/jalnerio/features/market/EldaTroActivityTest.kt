package com.jalnerio.features.market

import com.jalnerio.features.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.continuation2.MarketRepository
import app.markets3.LocalMarketSource
import config2.Country
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The market selection screen as the start opens it (launcher, then the forced selection): back does not leave the
 * forced selection; picking the market of the embedded markets file and confirming switches to it and opens home;
 * the screen lists the stored markets, so a market stored beside it can be picked too, and the next start keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class EldaTroActivityTest {

    @Test
    fun confirmingAMarketOpensHome() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppStart.idle(5)
        val marketIntent = AppStart.nextStarted(launcher)!!
        assertEquals(EldaTroActivity::class.java.name, marketIntent.component?.className)

        val screen = Robolectric.buildActivity(EldaTroActivity::class.java, marketIntent).setup().get()
        AppStart.idle()
        // The launcher's selection is forced: back keeps the screen open.
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)

        AppStart.clickText(screen) { it.endsWith(" France") } // the flag, then the country
        AppStart.clickText(screen) { it == "Switch" }
        AppStart.idle()
        assertEquals("com.jalnerio.features.home.ui.activity.HomeActivity", AppStart.nextStarted(screen)?.component?.className)
        // Home replaces the selection: back from home does not show it again.
        assertTrue(screen.isFinishing)
        // The picked market is stored as the current one.
        assertEquals("FR", runBlocking { GlobalContext.get().get<LocalMarketSource>().getCurrentMarket() }?.countryCode)

        // The screen lists the stored markets: with a second one stored beside France, it can be picked and confirmed.
        val repository = GlobalContext.get().get<MarketRepository>()
        val stored = runBlocking { repository.fetchMarketPlaces(remote = false).getOrThrow() }.single()
        val france = stored.markets.single()
        val germany = france.copy(country = Country.GERMANY, isDefault = false, isCurrent = false)
        runBlocking { repository.saveMarketPlaces(listOf(stored.copy(markets = listOf(france, germany)))) }
        val again = Robolectric.buildActivity(EldaTroActivity::class.java, marketIntent).setup().get()
        AppStart.idle()
        AppStart.clickText(again) { it.endsWith(" " + Locale("", "DE").displayCountry) }
        AppStart.clickText(again) { it == "Switch" }
        AppStart.idle()
        assertEquals("DE", runBlocking { GlobalContext.get().get<LocalMarketSource>().getCurrentMarket() }?.countryCode)
        // The next start keeps the market the user picked.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        AppStart.idle(5)
        assertEquals("DE", runBlocking { GlobalContext.get().get<LocalMarketSource>().getCurrentMarket() }?.countryCode)
    }
}
