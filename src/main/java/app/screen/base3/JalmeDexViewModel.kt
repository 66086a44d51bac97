/*
 * Holds the state for a screen of tip cards: tipCardsState carries the loaded status and cards,
 * and noTipsState carries whether the no-tips view shows. Construction starts a card load and
 * separately sends a screen event built from the status. Card clicks send an analytics event, mark
 * the card viewed, then reload. Dismissing no-tips refreshes unread cards, then reloads.
 * Navigation and deep links go out through the uiEvents LiveData, and the lifecycle callbacks
 * register and unregister this object in OptionsMenuRegistry.
 */
package app.screen.base3

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.braze2.BrazeIntegration
import devices.DeviceTipsScreenEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.crm2.UnreadSection
import app.jalmedex.JalmeDexUiEvent as DeviceTipEvents
import app.jalmedex.JalmeDex
import app.jalmedex.TipsSection as JalmeDexState
import app.jalmedex.InitialJalmeDex
import app.jalmedex.NoJalmeDex
import app.jalmedex.OnCardClickedUiEvent
import app.jalmedex.OnDeviceDetailsClicked
import app.jalmedex.OnNoTipsDismissed
import app.quasaro.JalmeDexUseCase
import app.devices.ShouldShowDevicesNoTipsUseCase
import app.devices.destinations.DeepLinkDestination
import app.devices.destinations.DeviceDetailsDestination
import app.params.AnalyticsParameter
import menu.OptionsMenuRegistry
import app.serialization.LiveDataUtils
import analytics.events2.MessageMarker as CrmThirdPartyWrapper // BrazeIntegration
import app.braze.contentcards2.ContentCardProvider as GetDeviceTipCardsUseCase
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JalmeDexViewModel(
    override val analytics: AnalyticsRouter,
    private val crmThirdPartyWrapper: CrmThirdPartyWrapper,
    private val getJalmeDexStatusUseCase: JalmeDexUseCase,
    private val getDeviceTipCardsUseCase: GetDeviceTipCardsUseCase,
    private val shouldShowDevicesNoTipsUseCase: ShouldShowDevicesNoTipsUseCase
) : BaseActivity2() {

    /**
     * Stays InitialJalmeDex until the first refreshTipCards coroutine finishes, then becomes
     * NoJalmeDex or JalmeDex.
     */
    private val tipCardsState = MutableStateFlow<JalmeDexState>(InitialJalmeDex)
    private val uiEvents = MutableLiveData<Any>()
    /**
     * Written only by updateNoTipsVisibility, and exposed through getSecondStep.
     */
    private val noTipsState = MutableStateFlow(false)

    init {
        // Both calls read the status on their own, so it is fetched twice at start, in two
        // separate coroutines with no fixed order between them.
        refreshTipCards()
        viewModelScope.launch { publishJalmeDexStatus() }
    }

    // The no-tips state is shown at most once, and only while no tip is completed.
    suspend fun updateNoTipsVisibility(completedTipsCount: Int) = with(
        shouldShowDevicesNoTipsUseCase
    ) {
        // Example: enabled true and count 0 gives true and clears enabled, so a later call with
        // count 0 gives false; a count of 2 gives false and leaves enabled unchanged.
        val shouldShowNoTips = enabled && completedTipsCount == 0
        if (shouldShowNoTips) {
            enabled = false
        }
        noTipsState.value = shouldShowNoTips
    }

    suspend fun publishJalmeDexStatus() {
        // A null status sends no event.
        getJalmeDexStatusUseCase.execute()?.let { tipsStatus ->
            sendScreenEvent(DeviceTipsScreenEvent(tipsStatus))
        }
    }

    // Navigation requests of the screen (the device details, deep links).
    val events: MutableLiveData<Any> = uiEvents

    // The screen view is sent with the tips status once it is read (publishJalmeDexStatus).
    override fun getScreenEvent(): ScreenViewEvent? = null

    // The base (Java) declares the steps as getters.
    override fun getFirstStep(): StateFlow<JalmeDexState> = tipCardsState

    /**
     * The flow is returned as mutable, so callers can also write the no-tips flag.
     */
    override fun getSecondStep(): MutableStateFlow<Boolean> = noTipsState

    override fun handleSelection(event: DeviceTipEvents) {
        when (event) {
            is OnDeviceDetailsClicked -> LiveDataUtils.postNavigation(
                this,
                uiEvents,
                DeviceDetailsDestination.instance
            )
            is OnCardClickedUiEvent -> {
                // The card is read before launching, so the coroutine works on the card from this
                // event.
                val tipsCard = event.card
                viewModelScope.launch {
                    // The position is sent one-based: positionInList 0 is reported as 1.
                    sendScreenEvent(
                        UnreadSection(
                            tipsCard,
                            listOf(
                                AnalyticsParameter(
                                    AnalyticsProperty.SCREEN_NAME,
                                    AppScreen.DEVICE_CARDS.value
                                ),
                                AnalyticsParameter(
                                    AnalyticsProperty.SCREEN_CATEGORY,
                                    ScreenName.DEVICES.value
                                ),
                                AnalyticsParameter(
                                    AnalyticsProperty.TAP_NAME,
                                    UiActionEvent.DEVICE_CARD.value
                                ),
                                AnalyticsParameter(
                                    AnalyticsProperty.CARD_TYPE,
                                    tipsCard.cardType.name
                                ),
                                AnalyticsParameter(
                                    AnalyticsProperty.POSITION,
                                    tipsCard.positionInList.inc()
                                )
                            )
                        )
                    )
                    (crmThirdPartyWrapper as BrazeIntegration).setViewedCard(tipsCard.id)
                    // Runs only after the analytics event and setViewedCard have returned, in the
                    // same coroutine.
                    refreshTipCards()
                }
            }
            is OnNoTipsDismissed -> {
                viewModelScope.launch {
                    (crmThirdPartyWrapper as BrazeIntegration).refreshAndUpdateUnreadCards()
                    // Reloads only after the unread cards have been refreshed, so the reload
                    // follows that call.
                    refreshTipCards()
                }
            }
        }
    }

    fun refreshTipCards() {
        viewModelScope.launch {
            // The status and the cards are fetched one after the other before the state is
            // touched.
            val jalmeDexStatus = getJalmeDexStatusUseCase.execute()
            val jalmeDex = getDeviceTipCardsUseCase.partitionDeviceTipCards()
            // The status and cards are both fetched before the update, so a null status always
            // yields NoJalmeDex and ignores the fetched cards.
            tipCardsState.update {
                if (jalmeDexStatus == null) {
                    NoJalmeDex
                } else {
                    // Only a non-null status updates the no-tips flag, and this runs while the new
                    // card state is being computed.
                    updateNoTipsVisibility(jalmeDexStatus.completedTipsCount)
                    JalmeDex(jalmeDexStatus, jalmeDex)
                }
            }
        }
    }

    override fun openUri(context: Context, uri: Uri) {
        viewModelScope.launch {
            // The URI's string form is wrapped in a DeepLinkDestination and posted to uiEvents for
            // the observer; the context is not read.
            uri.toString().let { link -> DeepLinkDestination(link) }
                .also { destination -> LiveDataUtils.postDeepLink(uiEvents, destination) }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The most recently resumed instance becomes the registry's current entry.
        OptionsMenuRegistry.current = this
    }

    override fun onStop(owner: LifecycleOwner) {
        // The identity check keeps a stopping instance from clearing an entry that another
        // instance registered after it.
        if (OptionsMenuRegistry.current === this) {
            OptionsMenuRegistry.current = null
        }
        // The registry is cleared before the base handler runs.
        super.onStop(owner)
    }
}
