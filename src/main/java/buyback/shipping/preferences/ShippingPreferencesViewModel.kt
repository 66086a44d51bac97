/*
 * Drives the shipping mode choice screen. On creation it emits a loading state and calls the
 * delegated authenticate with the listing id and swap flag. It then turns the result into either
 * an error state or a list of modes with a validate button. The current choice lives in a
 * StateFlow, and each change re-emits the list state. Validation passes the choice to handleResult
 * and only then posts a summary navigation event.
 */
package buyback.shipping.preferences

import app.resources10.R
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.util3.RevolveButtonViewState
import errorviews.EarthDayDialogCompanion
import com.jalnerio.foundation.analytics.AnalyticsRouter
import coroutines.CoroutineErrorHandler
import buyback.funnel.destinations.SummaryDestination
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import app.buyback.params.SwapFlowParams
import app.buyback5.SourcingShippingMode
import app.buyback.shipping.BuybackShippingModeUiItem
import app.buyback.shipping.Error as ErrorState
import app.buyback.shipping.ShowList as ShowListState
import app.buyback.shipping.LoadingState as ShowLoadingState
import app.session.SessionService as ShippingPreferencesUseCases

class ShippingPreferencesViewModel(
    private val useCases: ShippingPreferencesUseCases,
    private val navParams: SwapFlowParams,
    private val res: Resources,
    private val mapper: ShippingModeUiMapper,
    override val analytics: AnalyticsRouter
) : ShippingPreferencesBaseViewModel(), ShippingPreferencesUseCases by useCases {

    /**
     * Null means nothing is chosen. It disables the validate button and makes onValidateClicked
     * return without doing anything.
     */
    internal val selectedShippingMode = MutableStateFlow<SourcingShippingMode?>(null)

    /**
     * Receives a SummaryDestination built from the same navigation params once validation has
     * finished.
     */
    val navigationEvents = MutableLiveData<Any>()
    /**
     * Read from resources once, at construction.
     */
    override val titleState = MutableLiveData(res.getString(R.string.buyback_kyc_shipping_mode_title))

    /**
     * Has no initializer, so the init block must assign it exactly once before getScreenEvent can
     * return it.
     */
    val screenTrackingData: ScreenViewEvent

    override fun getScreenEvent(): ScreenViewEvent = screenTrackingData
    private val screenState = MutableLiveData<Any>()

    val state: LiveData<Any>
        get() = screenState

    override fun getStore(): LiveData<Any> = state

    init {

        // Screen name and category are always sent. The list holds three parameters when a journey
        // is present and two when it is absent.
        val trackingParams = mutableListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_SHIPPING_PREFERENCES.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value)
        )

        navParams.journey?.let { trackingParams.add(AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value)) }

        screenTrackingData = ScreenViewEvent(trackingParams)

        viewModelScope.launch(CoroutineErrorHandler) {

            // Emitted before authenticate suspends, so the screen shows loading until the result
            // arrives.
            emitState(ShowLoadingState)

            authenticate(navParams.sourcingListingPublicId, navParams.isSwap)
                .onFailure {

                    // On failure only the error state is emitted. No selection is set and no list
                    // is shown.
                    emitState(
                        ErrorState(
                            EarthDayDialogCompanion.createErrorState(res) {}
                        )
                    )
                }
                .onSuccess { loadedShippingModes ->

                    selectedShippingMode.value = loadedShippingModes.find {
                        // The first mode flagged as selected becomes the initial choice. If none
                        // is flagged, the value stays null and the button starts disabled until a
                        // mode is tapped.
                        it.isSelected
                    }

                    // Each item's callback only updates the held selection; the list state is
                    // re-emitted by the selection collector below.
                    val items = loadedShippingModes.map { shippingMode ->
                        BuybackShippingModeUiItem(
                            isEnabled = !shippingMode.isDisabled,
                            isChecked = shippingMode.isSelected,
                            id = shippingMode.id.value,
                            onItemSelected = { selectedShippingMode.value = shippingMode },
                            name = shippingMode.title,
                            description = shippingMode.text,
                            tag = shippingMode.tag,
                            // Guess: the item's viewId (Int?, read by no renderer) carries the icon resource.
                            viewId = when (shippingMode.id.value) {

                                "COLISSIMO" -> R.drawable.buyback_myown_shipping

                                "BULLE" -> R.drawable.buyback_kit_shipping
                                "SELF_PACKAGED" -> R.drawable.buyback_self_packaging_shipping
                                else -> null
                            }
                        )
                    }
                    // Recomputed on every selection change, so a mode tapped later enables the
                    // button.
                    val validateText = res.getString(R.string.common_validate)
                    // A StateFlow never completes, so this coroutine stays suspended here for the
                    // view model's lifetime. It emits at once with the current value. Setting the
                    // same mode again emits nothing, because equal values are not redelivered.
                    selectedShippingMode.collectLatest { selected ->
                        val isValidateEnabled = selected != null
                        // The enabled flag depends only on whether a mode is held; for example,
                        // null gives a disabled button.
                        val buttonState =
                            RevolveButtonViewState(isValidateEnabled, false, true, ::onValidateClicked, validateText)

                        // Each emission wraps the items in a new ArrayList, so observers get a
                        // fresh list instance even though the items are built only once.
                        emitState(
                            ShowListState(ArrayList(items), buttonState)
                        )
                    }
                }
        }
    }

    // Saves the chosen shipping mode, then opens the summary
    internal fun onValidateClicked() {
        // Taken once, so a tap during the launched work does not change the mode being saved.
        val shippingMode = selectedShippingMode.value ?: return
        viewModelScope.launch {
            useCases.handleResult(shippingMode)
            // Runs only after handleResult returns. If that call throws, no navigation event is
            // sent.
            LiveDataUtils.sendEvent(navigationEvents, SummaryDestination(navParams))
        }
    }
}
