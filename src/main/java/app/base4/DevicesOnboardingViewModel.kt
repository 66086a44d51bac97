/*
 * Drives a devices onboarding screen. It starts from a placeholder Onboarding state, then fills in
 * the headline, body and CTA strings once it knows whether device access is allowed. Taps become
 * destinations posted to a LiveData. A CTA tap goes through startOnboarding, which either waits
 * for a signup result in awaitDevicesState or goes straight to handleDeviceSyncAvailability, while
 * onStart leaves for Home. The isLoggedIn field, set by doLoad, is the shared state that picks the
 * strings, the event payloads and that branch.
 */
package app.base4

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.sendEvent
import app.analytics8.FlowOrigin
import app.auth4.JourneyParams
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import app.devices.AccountRequiredForDevicesFlag
import app.devices.DevicesAvailability
import app.devices.destinations.DeviceDetailsDestination
import app.devices.destinations.DevicesSyncDestination
import app.devices.destinations.HomeDestination
import app.devices.destinations.SignupDestination
import app.jalmedex.JalmeDexHolder
import app.jalmedex.Onboarding
import app.jalmedex.OnboardingPageState
import app.navigation.awaitResult
import app.navigation.postDestination
import app.navigation7.ShortcutDestination
import app.resources10.StringResourceIds
import callbacks.ButtonUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import devices.DevicesOnboardingScreenEvent
import devices.DevicesOnboardingSkipTapEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DevicesOnboardingViewModel(
    override val analytics: AnalyticsRouter,
    private val resources: Resources,
    private val shouldShowDevicesSyncUseCase: DevicesAvailability,
    private val isAccountRequiredForDevicesEnabled: AccountRequiredForDevicesFlag,
) : BaseViewModel() {

    /**
     * Written from a coroutine in doLoad and read by onStart and startOnboarding; it stays false
     * until the first access check returns, so anything that reads it earlier sees false.
     */
    var isLoggedIn = false

    /**
     * The same LiveData is handed to postDestination, awaitResult and clearNavigation, so every
     * navigation step of this screen goes through this one object.
     */
    private val navigationEvents = MutableLiveData<Any?>()
    public override fun getNavigation(): MutableLiveData<Any?> = navigationEvents

    /**
     * Empty title, description and a no-op button give the screen a value to render before doLoad
     * replaces the whole state.
     */
    private val uiState: MutableStateFlow<JalmeDexHolder> = MutableStateFlow(
        Onboarding(
            OnboardingPageState(
                title = buildAnnotatedString {
                    append("")
                },
                description = "",
                primaryCta = ButtonUiState("", {}),
            ),
        ),
    )

    public override fun getUiState(): StateFlow<JalmeDexHolder> = uiState

    override val bottomSheet: ScreenViewEvent? = null

    init {
        // doLoad and the screen event each run their own access check in separate coroutines; the
        // event uses its local result rather than the field, so it does not depend on doLoad
        // having finished.
        doLoad()

        viewModelScope.launch {
            val isLoggedIn = isAccountRequiredForDevicesEnabled.isDevicesAccessAllowed()
            sendScreenEvent(DevicesOnboardingScreenEvent(isLoggedIn))
        }
    }

    /**
     * Logs the skip-tap event with the current isLoggedIn value, then leaves for Home through
     * skipOnboarding.
     */
    public override fun onStart() {
        viewModelScope.launch {
            sendEvent(DevicesOnboardingSkipTapEvent(isLoggedIn))
        }

        skipOnboarding()
    }

    /**
     * Reads the access flag and picks each string by it: true selects the _unlogged headline, body
     * and CTA, false the default ones. It runs again after a successful signup, so the page is
     * rebuilt with the new flag.
     */
    private fun doLoad() {
        viewModelScope.launch {
            isLoggedIn = isAccountRequiredForDevicesEnabled.isDevicesAccessAllowed()

            // Each wrapper is local and only read once through value below.
            val ctaText = MutableStateFlow(
                when {
                    isLoggedIn -> resources.getString(StringResourceIds.device_onboarding_cta_unlogged)
                    else -> resources.getString(StringResourceIds.device_onboarding_cta)
                },
            )
            val body = MutableStateFlow(
                when {
                    isLoggedIn -> resources.getString(StringResourceIds.device_onboarding_body_unlogged)
                    else -> resources.getString(StringResourceIds.device_onboarding_body)
                },
            )
            val headline = MutableStateFlow(
                when {
                    isLoggedIn -> resources.getString(StringResourceIds.device_onboarding_headline_unlogged)
                    else -> resources.getString(StringResourceIds.device_welcome_headline)
                },
            )

            // Replaces the whole state; the CTA is bound to onCtaTap only here, so a tap on the
            // placeholder button does nothing.
            uiState.update {
                Onboarding(
                    OnboardingPageState(
                        title = buildAnnotatedString {
                            append(headline.value)
                        },
                        description = body.value,
                        primaryCta = ButtonUiState(ctaText.value, { onCtaTap() }),
                    ),
                )
            }
        }
    }

    private fun onCtaTap() {
        viewModelScope.launch {
            // startOnboarding reads isLoggedIn from this instance and calls back into
            // awaitDevicesState or handleDeviceSyncAvailability.
            startOnboarding(this@DevicesOnboardingViewModel)
        }
    }

    private fun skipOnboarding() {
        viewModelScope.launch {
            postDestination(navigationEvents, HomeDestination.instance)
        }
    }

    suspend fun awaitDevicesState() {
        // Suspends until the signup destination yields a result. A success reloads the page and
        // continues to device navigation, NoopAction goes Home, and any other result leaves the
        // screen as it is.
        val result = awaitResult(navigationEvents, SignupDestination(ShortcutDestination.DEVICES))

        if (result is SuccessResult<*>) {
            // doLoad launches its own coroutine, so device navigation below does not wait for the
            // reloaded strings.
            doLoad()
            handleDeviceSyncAvailability()
        }

        if (result is NoopAction) {
            skipOnboarding()
        }
    }

    public suspend fun handleDeviceSyncAvailability() {
        // When devices are available it posts Home first and then DevicesSync with an ONBOARDING
        // origin; otherwise it posts only DeviceDetails.
        if (shouldShowDevicesSyncUseCase.isDevicesAvailable()) {
            postDestination(navigationEvents, HomeDestination.instance)
            postDestination(navigationEvents, DevicesSyncDestination(JourneyParams(FlowOrigin.ONBOARDING)))
        } else {
            postDestination(navigationEvents, DeviceDetailsDestination.instance)
        }

        // Runs after either branch, resetting the navigation LiveData with null.
        clearNavigation(navigationEvents, null)
    }
}
