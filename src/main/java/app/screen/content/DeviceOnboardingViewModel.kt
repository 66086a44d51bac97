/*
 * Drives the device onboarding welcome page by building its text state, sending analytics and
 * posting navigation results through a LiveData. At construction a coroutine reads the
 * account-required flag and the device model, replaces the blank placeholder state, sends the sync
 * and device events, and asks Braze to flush data and refresh content cards. The button's click
 * posts a success toast, then either finishes with the device details destination or first awaits
 * a sign-up result, whose success repeats that loading step. The accountRequired field is shared
 * by every path, and the init, refreshContent and sign-up paths reread it before using it.
 */
package app.screen.content

import analytics.events2.MessageMarker
import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent as ScreenEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.auth4.JourneyParams
import callbacks.ButtonUiState
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import device.info.DeviceModelInfoProvider
import app.devices.AccountRequiredForDevicesFlag
import app.devices.DevicesSettings
import app.devices.destinations.DeviceDetailsDestination
import app.devices.destinations.SignupDestination
import app.jalmedex.OnboardingPageState
import app.jalmedex.JalmeDexHolder as OnboardingUiState
import app.jalmedex.Welcome as WelcomeState
import app.base4.BaseViewModel
import app.braze2.BrazeIntegration
import app.serialization.LiveDataUtils
import app.events2.KeyedEventChannels
import app.navigation7.ShortcutDestination
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.braze.Braze
import devices.DevicesAnalyticsEvent
import devices.DevicesGetStartedTapEvent
import devices.DevicesSyncEvent
import devices.DevicesWelcomeCloseTapEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// View model of the device onboarding welcome screen (DeviceSyncActivity's). Its base is the device
// onboarding pages' BaseViewModel, which the activity's observeViewEvents reads; the first commit's
// members are kept under their names where that base names them otherwise (noted at each).
class DeviceOnboardingViewModel(
    analytics: AnalyticsRouter,
    private val resources: Resources,
    val toastNavProvider: KeyedEventChannels,
    private val getDeviceModelInfoUseCase: DeviceModelInfoProvider,
    private val setDevicesSyncDisplayedUseCase: DevicesSettings,
    private val params: JourneyParams,
    private val crmThirdPartyWrapper: MessageMarker,
    private val isAccountRequiredForDevicesEnabled: AccountRequiredForDevicesFlag,
) : BaseViewModel() {

    /**
     * Exposes the injected router as the base class's analytics member.
     */
    override val analytics: AnalyticsRouter = analytics

    /**
     * Carries this screen's navigation: getNavigation hands it to the base, finishOnboarding posts
     * the details destination into it, and handleActivityResult waits on it for the sign-up
     * result.
     */
    val devicesState = MutableLiveData<Any?>()
    val extras = mutableMapOf<String, Any?>()
    val extrasState = MutableLiveData<Any>()

    // The screen's navigation requests (the first commit's devicesState).
    override fun getNavigation(): MutableLiveData<Any?> = devicesState

    /**
     * Cached result of isDevicesAccessAllowed. It stays false until the first read in init, so the
     * placeholder state is built with the logged-in body text.
     */
    private var accountRequired: Boolean = false

    /**
     * Gives the screen a state at once. With a blank model name, buildWelcomeScreenState leaves
     * the footer empty.
     */
    private val welcomeState = MutableStateFlow<OnboardingUiState>(
        buildWelcomeScreenState(
            modelName = "",
            ctaPositive = "",
        ),
    )

    init {
        viewModelScope.launch {
            // Read before the state is rebuilt, because buildWelcomeScreenState picks the body
            // text from this field rather than from a parameter.
            accountRequired = isAccountRequiredForDevicesEnabled.isDevicesAccessAllowed()
            val deviceModelInfo = getDeviceModelInfoUseCase.load()
            val ctaPositive =
                if (accountRequired) {
                    resources.getString(StringResourceIds.device_welcome_cta_unlogged)
                } else {
                    resources.getString(StringResourceIds.device_welcome_cta_positive)
                }
            // The lambda ignores the previous value, so the whole page state is replaced.
            welcomeState.update {
                buildWelcomeScreenState(
                    modelName = deviceModelInfo.marketingName,
                    ctaPositive = ctaPositive,
                )
            }
            trackEvent(DevicesSyncEvent(journey = params.journey))
            // Device event properties: the scan screen's name, the model, brand and storage from
            // the loaded info, a fixed "active" status and an activated count of 1.
            val brazeRelatedProperties = listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.DEVICE_SCAN.value),
                AnalyticsParameter(AnalyticsProperty.MODEL, deviceModelInfo.marketingName),
                AnalyticsParameter(AnalyticsProperty.BRAND, deviceModelInfo.brand),
                AnalyticsParameter(AnalyticsProperty.STORAGE, deviceModelInfo.storageSize),
                AnalyticsParameter(
                    AnalyticsProperty.STATUS,
                    "active",
                ),
                AnalyticsParameter(AnalyticsProperty.DEVICES_ACTIVATED, 1),
            )
            sendScreenEvent(
                event = DevicesAnalyticsEvent(properties = brazeRelatedProperties),
            )

            // Uses the context held by the wrapper to get the Braze instance and request that
            // queued data be sent now; after that the wrapper refreshes its content cards.
            Braze.getInstance((crmThirdPartyWrapper as BrazeIntegration).context).requestImmediateDataFlush()
            crmThirdPartyWrapper.refreshContentCards()
        }
    }

    // The first commit's initState.
    override fun getUiState(): StateFlow<OnboardingUiState> = welcomeState

    // The close action (the first commit's bindContent; the base names it onStart, as the other
    // onboarding page's skip).
    override fun onStart() {
        // The close event is sent in its own coroutine, so the navigation below runs without
        // waiting for it.
        viewModelScope.launch {
            sendScreenEvent(event = DevicesWelcomeCloseTapEvent(isLoginRequired = accountRequired))
        }
        // When an account is required, closing still finishes with the device details destination.
        // Otherwise the navigation value is only cleared to null.
        if (accountRequired) {
            finishOnboarding()
        } else {
            clearNavigation(devicesState, null)
        }
    }

    /** Marks the sync screen as shown and sends its screen view; the screen calls it when shown. */
    fun refreshContent() {
        viewModelScope.launch {
            // Records that the sync screen has been displayed before the screen view is tracked.
            setDevicesSyncDisplayedUseCase.disableDevicesSyncDisplayed()

            // Reread so that IS_LOGIN_REQUIRED in the screen view matches the flag's current
            // value.
            accountRequired = isAccountRequiredForDevicesEnabled.isDevicesAccessAllowed()

            trackScreen(
                screenEvent = ScreenEvent(
                    extras =
                    listOf(
                        AnalyticsParameter(
                            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                            value = ScreenName.DEVICES.value,
                        ),
                        AnalyticsParameter(
                            parameterName = AnalyticsProperty.SCREEN_NAME,
                            value = AppScreen.DEVICE_WELCOME.value,
                        ),
                        AnalyticsParameter(
                            parameterName = AnalyticsProperty.JOURNEY,
                            value = params.journey.value,
                        ),
                        AnalyticsParameter(
                            parameterName = AnalyticsProperty.IS_LOGIN_REQUIRED,
                            value = accountRequired,
                        ),
                    ),
                ),
            )
        }
    }

    // Opens the sign-up flow and finishes the onboarding once it returns.
    suspend fun handleActivityResult() {
        // Waits on devicesState with the sign-up destination for the devices shortcut. The kind of
        // result chooses the branch below.
        when (val status = LiveDataUtils.awaitResult(devicesState, SignupDestination(ShortcutDestination.DEVICES))) {
            is SuccessResult<*> -> {
                // On success, a separate coroutine reloads the flag and model and repeats the
                // init's state rebuild, events and Braze calls. finishOnboarding below runs
                // without waiting for it.
                viewModelScope.launch {
                    accountRequired = isAccountRequiredForDevicesEnabled.isDevicesAccessAllowed()
                    val deviceModelInfo = getDeviceModelInfoUseCase.load()
                    val ctaPositive =
                        if (accountRequired) {
                            resources.getString(StringResourceIds.device_welcome_cta_unlogged)
                        } else {
                            resources.getString(StringResourceIds.device_welcome_cta_positive)
                        }
                    welcomeState.update {
                        buildWelcomeScreenState(
                            modelName = deviceModelInfo.marketingName,
                            ctaPositive = ctaPositive,
                        )
                    }
                    trackEvent(DevicesSyncEvent(journey = params.journey))
                    val brazeRelatedProperties = listOf(
                        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.DEVICE_SCAN.value),
                        AnalyticsParameter(AnalyticsProperty.MODEL, deviceModelInfo.marketingName),
                        AnalyticsParameter(AnalyticsProperty.BRAND, deviceModelInfo.brand),
                        AnalyticsParameter(AnalyticsProperty.STORAGE, deviceModelInfo.storageSize),

                        AnalyticsParameter(
                            AnalyticsProperty.STATUS,
                            "active",
                        ),
                        AnalyticsParameter(AnalyticsProperty.DEVICES_ACTIVATED, 1),
                    )
                    sendScreenEvent(
                        event = DevicesAnalyticsEvent(properties = brazeRelatedProperties),
                    )

                    Braze.getInstance((crmThirdPartyWrapper as BrazeIntegration).context).requestImmediateDataFlush()
                    crmThirdPartyWrapper.refreshContentCards()
                }
                finishOnboarding()
            }

            is NoopAction -> finishOnboarding()
        }
    }

    // The first commit's navigationTarget: no screen view on resume (refreshContent sends it).
    override val bottomSheet: ScreenViewEvent?
        get() = null

    /**
     * Builds the whole page from resources and the current accountRequired value. The button's
     * click handler is bound to onWelcomeCtaClick.
     */
    private fun buildWelcomeScreenState(
        modelName: String,
        ctaPositive: String,
    ): WelcomeState {
        // The headline resource is formatted with the highlighted word, and the first occurrence
        // of that word is made italic. For example, in "Sync your device" with "device"
        // highlighted, indexOf gives 10, so the span runs from 10 to 16.
        val titleString = buildAnnotatedString {
            val highlightedTitle =
                resources.getString(StringResourceIds.device_onboarding_headline_device)
            val fullTitle = resources.getString(
                StringResourceIds.device_onboarding_headline,
                highlightedTitle,
            )
            append(
                fullTitle,
            )
            addStyle(
                style = SpanStyle(fontStyle = FontStyle.Italic),
                start = fullTitle.indexOf(highlightedTitle),
                end = fullTitle.indexOf(highlightedTitle) + highlightedTitle.length,
            )
        }
        // Chosen from the field at build time, so the state built before the flag is read always
        // shows the logged-in body.
        val descriptionString: String
        if (accountRequired) {
            descriptionString = resources.getString(StringResourceIds.device_welcome_body_unlogged)
        } else {
            descriptionString = resources.getString(StringResourceIds.device_welcome_body)
        }
        // A model named "X1" gives the model-info label, a newline and "X1". A blank name, as in
        // the placeholder state, gives an empty footer.
        val footerString = if (modelName.isNotBlank()) {
            resources.getString(
                StringResourceIds.device_onboarding_model_info,
            ) + "\n" + modelName
        } else {
            ""
        }
        // The button text and action go into secondaryCta. ctaPositive is already the logged-out
        // or logged-in label chosen by the caller.
        return WelcomeState(
            welcomeState = OnboardingPageState(
                title = titleString,
                description = descriptionString,
                footer = footerString,
                secondaryCta = ButtonUiState(
                    title = ctaPositive,
                    onClick = { onWelcomeCtaClick() },
                ),
            ),
        )
    }

    // Shows the sync toast, then asks for an account if one is required before finishing.
    private fun onWelcomeCtaClick() {
        // Order inside the coroutine: the tap event is sent, the toast is posted, then navigation
        // happens. Navigation therefore always comes after the toast.
        viewModelScope.launch {
            sendScreenEvent(event = DevicesGetStartedTapEvent(accountRequired))
            val toastTitle = resources.getString(StringResourceIds.device_details_tips_toast_headline)
            val toastDescription = resources.getString(StringResourceIds.device_details_tips_toast_description)
            // Posted on the keyed channels under "device_synced" with a success status.
            toastNavProvider.post(
                "device_synced",
                BmToastData(
                    title = toastTitle,
                    text = toastDescription,
                    type = Status2.SUCCESS,
                ),
            )
            if (accountRequired) {
                // handleActivityResult is a suspend call, so this coroutine waits here for the
                // sign-up result before it finishes.
                handleActivityResult()
            } else {
                finishOnboarding()
            }
        }
    }

    /**
     * Shared end of every finishing path: it posts the device details destination as the result on
     * devicesState and then clears that LiveData to null.
     */
    private fun finishOnboarding() {
        LiveDataUtils.finishWithResult(devicesState, DeviceDetailsDestination.instance)
        clearNavigation(devicesState, null)
    }
}
