package com.jalnerio.features.devices

import android.os.Build
import android.os.Environment
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.R
import androidx.core.content.IntentCompat
import app.api.model.DeviceDetailsRoute
import app.api.model.Params
import app.nav.DelegatingFeatureDestination
import com.jalnerio.features.devices.ui.details.DevicesHomeFragment
import com.jalnerio.features.devices.ui.tips.JalmeDexHomeFragment
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The devices tab as home shows it on its menu item (DelegatingSettingsDestination's fragment payload,
 * DevicesHomeTabProvider) once its remote flag is on: this device's details, read from the device
 * (its brand, no marketing name being known, and its storage in GB), and, with trade-in on, a trade-in button that
 * opens the trade-in funnel, once (not again after a rotation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DevicesTabTest {

    @Test
    fun theDevicesTabShowsThisDevice() {
        // The device's data partition holds 60 GB (the tab shows it rounded up to a power of two).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (60_000_000_000L / 4096).toInt(), 0, 0)
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isYourDevicesEnabled)
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isBuyBackEnabled)
        val home = AppStart.openHome()
        val item = home.findViewById<View>(R.id.navigation_devices)!!
        assertTrue(item.isShown)
        item.performClick()
        AppStart.idle(3)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is DevicesHomeFragment)
        // The device's details are read off the main thread: on a busy machine they may come a little later.
        var texts = AppStart.composeTexts(home)
        repeat(20) { if (!texts.contains(Build.BRAND)) { Thread.sleep(200); AppStart.idle(1); texts = AppStart.composeTexts(home) } }
        println("Devices tab: $texts")
        assertTrue(texts.contains(Build.BRAND))
        assertTrue(texts.contains(Build.BRAND + " \u2022 64 Storage unit gigabyte"))
        // With trade-in on, its button (the one of its texts that takes a tap) opens the trade-in funnel.
        val cta = home.getString(R.string.device_details_tradein_cta)
        val button = AppStart.semanticsNodes(home.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == cta } }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        assertEquals(BuybackQuestionsFunnelActivity::class.java.name, AppStart.nextStarted(home)?.component?.className)
        // A rotated tab does not open the funnel again.
        home.recreate()
        AppStart.idle(2)
        val again = generateSequence { AppStart.nextStarted(home) }.map { it.component?.className }.toList()
        assertTrue(again.toString(), BuybackQuestionsFunnelActivity::class.java.name !in again)
    }

    /** The tips page (the devices tab's tips direction, as its tips card opens it): its button opens the device's details. */
    @Test
    fun theTipsPagesButtonOpensTheDevicesDetails() {
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isYourDevicesEnabled)
        val home = AppStart.openHome()
        generateSequence { AppStart.nextStarted(home) }.toList()
        home.showContent(DelegatingFeatureDestination.instance)
        AppStart.idle(2)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is JalmeDexHomeFragment)
        AppStart.clickText(home) { it == home.getString(R.string.device_details_screen_title) }
        AppStart.idle(1)
        val started = generateSequence { AppStart.nextStarted(home) }.toList()
        assertTrue(started.toString(), started.any { IntentCompat.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", Params::class.java)?.path == DeviceDetailsRoute })
        // A rotated tips page does not open the details again.
        home.recreate()
        AppStart.idle(2)
        val again = generateSequence { AppStart.nextStarted(home) }.toList()
        assertTrue(again.toString(), again.none { IntentCompat.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", Params::class.java)?.path == DeviceDetailsRoute })
    }
}
