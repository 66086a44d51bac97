package com.jalnerio.features.market

import com.jalnerio.features.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import app.markets3.LocalMarketSource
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
 * forced selection; picking the market of the embedded markets file and confirming switches to it and opens home.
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
        // The picked market is stored as the current one.
        assertEquals("FR", runBlocking { GlobalContext.get().get<LocalMarketSource>().getCurrentMarket() }?.countryCode)
    }
}
