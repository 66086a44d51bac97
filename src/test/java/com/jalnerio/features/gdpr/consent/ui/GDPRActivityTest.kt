package com.jalnerio.features.gdpr.consent.ui

import android.widget.Button
import app.flags.SwapFlagNegator
import app.gdpr.consent.GdprConsentStore
import com.jalnerio.R
import com.jalnerio.features.launcher.LauncherActivity
import com.jalnerio.features.onboarding.ui.OnboardingActivity
import consent.ConsentStatus
import consent.Vendor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst
import java.util.Date

/**
 * On a first start the launcher's consent gate opens the GDPR consent screen; accepting there records every third
 * party's consent and closes the screen on the onboarding; the consent's expiry, which the start's gate reads to ask
 * again, lies ahead.
 */
@RunWith(RobolectricTestRunner::class)
// The device is set to the stored market's locale (fr-FR), so the start keeps that market and goes on to the gate.
@Config(shadows = [ProvidersFirst::class], qualifiers = "fr-rFR")
class GDPRActivityTest {

    @Test
    fun aFirstStartAsksForConsentAndAcceptingRecordsIt() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppStart.idle(5)
        val started = generateSequence { AppStart.nextStarted(launcher) }.toList()
        println("Started: " + started.map { it.component?.className })
        val intent = started.single { it.component?.className == GDPRActivity::class.java.name }

        val screen = Robolectric.buildActivity(GDPRActivity::class.java, intent).create().start().resume().get()
        screen.findViewById<Button>(R.id.acceptAll)!!.performClick()
        AppStart.idle()

        val store = GlobalContext.get().get<GdprConsentStore>()
        Vendor.entries.forEach { assertEquals(ConsentStatus.OPT_IN, runBlocking { store.getConsentStatus(it) }) }
        assertEquals(true, screen.isFinishing)
        // On a first start the onboarding follows the consent, and is not shown again.
        assertEquals(OnboardingActivity::class.java.name, AppStart.nextStarted(screen)?.component?.className)
        assertEquals(false, runBlocking { GlobalContext.get().get<SwapFlagNegator>()() })
        assertTrue(store.getCutoffDate()?.after(Date()) == true)
    }
}
