package com.jalnerio.features.devices

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import app.api.model.DeviceDetailsRoute
import app.api.model.Params
import app.navigation.targets.DevicesDestination
import app.navigation7.AuthEvent
import com.jalnerio.R
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import deeplink.LauncherDeepLinks
import deeplink.LauncherDeepLinks.of
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

        // Its close leaves it.
        val closed = Robolectric.buildActivity(DeviceSyncActivity::class.java, syncIntent).setup().get()
        AppStart.idle(1)
        AppStart.semanticsNodes(closed.window.decorView).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        assertTrue(closed.isFinishing)

        val sync = Robolectric.buildActivity(DeviceSyncActivity::class.java, syncIntent).setup().get()
        AppStart.idle(1)
        val texts = AppStart.composeTexts(sync)
        assertTrue(texts.contains(sync.getString(R.string.device_onboarding_headline, sync.getString(R.string.device_onboarding_headline_device))))
        AppStart.clickText(sync) { it == sync.getString(R.string.device_welcome_cta_positive) }
        val details = shadowOf(sync).nextStartedActivity!!
        assertEquals("com.jalnerio.features.home.ui.activity.HomeActivity", details.component?.className)
        assertEquals(DeviceDetailsRoute, IntentCompat.getParcelableExtra(details, "PARAM_SCREEN_DIRECTION", Params::class.java)?.path)
        assertTrue(sync.isFinishing)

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

    /**
     * The devices link (jalnerio://devices) opens the sync; with an account required, a signed-out user's button
     * asks for sign-up and waits for it, and once signed up the sync goes on to the device's details.
     */
    @Test
    fun aSignedOutUsersSyncGoesOnToTheDetailsOnceSignedUp() {
        val koin = GlobalContext.get()
        AppStart.turnOn(koin.get<OpsFlagsContainer>().isYourDevicesEnabled, koin.get<RolloutFlagsContainer>().isAccountRequiredForYourDevices)
        koin.get<ExperimentFlagsContainer>().accountRequiredForYourDevicesVariation.setOverrides(object : FlagOverrides {
            override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                converter.fromStringValue("enabled")
        })
        val clearBraze = { Braze.Companion.javaClass.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion) }
        val app = RuntimeEnvironment.getApplication()
        Braze.configure(app, BrazeConfig.Builder().setApiKey("test-key").setCustomEndpoint(AppStart.server.url("/").toString()).build())
        Braze.enableSdk(app)
        Braze.getInstance(app)
        val syncIntent = LauncherDeepLinks.launch("jalnerio://devices").of(DeviceSyncActivity::class.java)!!
        val sync = Robolectric.buildActivity(DeviceSyncActivity::class.java, syncIntent).setup().get()
        AppStart.idle(1)
        AppStart.clickText(sync) { it == sync.getString(R.string.device_welcome_cta_unlogged) }
        AppStart.idle(1)
        val signUp = generateSequence { shadowOf(sync).nextStartedActivity }.first { it.component?.className == AuthenticationTrampolineActivity::class.java.name }
        AppStart.signIn()
        shadowOf(sync).receiveResult(signUp, Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", AuthEvent.USER_SIGNED_UP as Parcelable))
        AppStart.idle(1)
        val started = generateSequence { shadowOf(sync).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { IntentCompat.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", Params::class.java)?.path == DeviceDetailsRoute })
        clearBraze()
    }
}
