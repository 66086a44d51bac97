package com.jalnerio.features.devices

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import app.api.model.DeviceDetailsRoute
import app.api.model.Params
import app.navigation.targets.DevicesDestination
import com.jalnerio.R
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The device sync, as the devices onboarding (the direction that the app onboarding's end posts) opens it once
 * its button is tapped and devices are available: it shows its headline, and its button ends the sync on
 * the device's details. It is shown once: the onboarding's button then opens the details instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DeviceSyncTest {

    @Test
    fun theOnboardingsButtonOpensTheSyncWhichEndsOnTheDevicesDetails() {
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isYourDevicesEnabled)
        val onboarding = Robolectric.buildActivity(OnboardingDevicesActivity::class.java, DevicesDestination.payload as Intent).setup().get()
        AppStart.idle(1)
        // Its button is the last clickable node (the close comes first; the button's placeholder text is also the body's).
        val button = AppStart.semanticsNodes(onboarding.window.decorView).last { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        val syncIntent = shadowOf(onboarding).nextStartedActivity!!
        assertEquals(DeviceSyncActivity::class.java.name, syncIntent.component?.className)

        val sync = Robolectric.buildActivity(DeviceSyncActivity::class.java, syncIntent).setup().get()
        AppStart.idle(1)
        val texts = AppStart.composeTexts(sync)
        assertTrue(texts.contains(sync.getString(R.string.device_onboarding_headline, sync.getString(R.string.device_onboarding_headline_device))))
        AppStart.clickText(sync) { it == sync.getString(R.string.device_welcome_cta_positive) }
        val details = shadowOf(sync).nextStartedActivity!!
        assertEquals("com.jalnerio.features.home.ui.activity.HomeActivity", details.component?.className)
        assertEquals(DeviceDetailsRoute, IntentCompat.getParcelableExtra(details, "PARAM_SCREEN_DIRECTION", Params::class.java)?.path)

        // The sync is shown once: the onboarding's button now goes straight to the device's details.
        shadowOf(sync).clearNextStartedActivities()
        // Devices count as available while the CRM SDK runs: as on a device, it is given a key (the test build has none).
        val clearBraze = { Braze.Companion.javaClass.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion) }
        clearBraze()
        Braze.configure(sync, BrazeConfig.Builder().setApiKey("test-key").setCustomEndpoint(AppStart.server.url("/").toString()).build())
        Braze.enableSdk(sync)
        Braze.getInstance(sync)
        val again = Robolectric.buildActivity(OnboardingDevicesActivity::class.java, DevicesDestination.payload as Intent).setup().get()
        AppStart.idle(1)
        AppStart.semanticsNodes(again.window.decorView).last { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        val started = generateSequence { shadowOf(again).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.component?.className == DeviceSyncActivity::class.java.name })
        assertTrue(started.toString(), started.any { IntentCompat.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", Params::class.java)?.path == DeviceDetailsRoute })
        clearBraze()
    }
}
