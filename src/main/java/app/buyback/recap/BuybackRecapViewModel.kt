/*
 * Backs the buyback recap screen by merging the summary stream with the KYC status into one
 * eagerly held state. It derives the displayed data and UI state from that state and overlays a
 * loading flag on the validate button. On creation it may send a shake confirmation, and it builds
 * the screen view event once. The action classes read its internal fields: SubmitSwapAction flips
 * isLoading around submitSwapRequest. That method creates the order, optionally syncs the cart,
 * navigates to confirmation and posts a result.
 */
package app.buyback.recap

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.buyback.params.BuybackParams
import app.buyback.params.SwapFlowParams
import app.buyback2.SummaryState as BuybackSummaryState
import app.buyback2.BuybackSummaryUseCases
import app.buyback2.SendShakeConfirmationUseCase
import app.ui.loader.GenericUrlFetcher as CreateBuybackConditionsWebViewUrl
import app.continuation2.MarketRepository
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.navigation.ext.navigate
import app.params.AnalyticsParameter
import app.remoteconfig.RemoteConfig
import features.checkout.wallet.CartSyncer as DeleteSwapUseCase
import analytics.events2.MessageMarker as CrmThirdPartyWrapper
import buyback.funnel.destinations.ConfirmationDestination
import buyback.summary.BuybackSummaryUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class BuybackRecapViewModel(
    private val summaryUseCases: BuybackSummaryUseCases,
    private val deleteSwapUseCase: DeleteSwapUseCase,
    internal val navParams: SwapFlowParams,
    internal val createBuybackConditionsWebViewUrl: CreateBuybackConditionsWebViewUrl,
    internal val mapper: KycRowFactory,
    internal val res: Resources,
    override val analytics: AnalyticsRouter,
    private val sendShakeConfirmationUseCase: SendShakeConfirmationUseCase,
    private val crmThirdPartyWrapper: CrmThirdPartyWrapper,
    internal val remoteConfig: RemoteConfig,
    internal val marketRepository: MarketRepository
) : BaseRecapViewModel(), app.callbacks.PresenterCallbacks, screen.ScreenDataHolder<BuybackSummaryState> {

    /**
     * SubmitSwapAction sets this to true around the order request and resets it in its finally
     * block; viewState merges it into the validate button.
     */
    internal val isLoading = MutableStateFlow(false)

    /**
     * Started eagerly so the value is live from construction, which lets SubmitSwapAction read
     * summary.value directly. It stays null until both sources have emitted; after that, each
     * emission of either source replaces only isKycCompleted on the latest summary.
     */
    internal val summary: StateFlow<BuybackSummaryState?> = combine(
        summaryUseCases.observeSummary(),
        summaryUseCases.observeKycStatus()
    ) { state, isKycCompleted -> state.copy(isKycCompleted = isKycCompleted) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Null unless the flow type is a RegularFlow, since only that case carries an origin.
     */
    internal val swapStatus: RegularOrigin? = (navParams.buybackFlowType as? RegularFlow)?.origin

    init {
        viewModelScope.launch {
            // The confirmation goes out only for shaking-origin regular flows with a positive
            // remote config version; for example, version 0 skips it.
            if (swapStatus == RegularOrigin.SHAKING && remoteConfig.getShakeConfirmationVersion() > 0) {
                sendShakeConfirmationUseCase(navParams.sourcingListingPublicId)
            }
        }
    }

    /**
     * Target of navigate and setResult here and in FetchUrlEventAction.
     */
    override val navigationEvents = MutableLiveData<Any>()

    // The summary as the KYC summary step (BuybackSummaryFragment) draws it, once it has come.
    override val data: LiveData<BuybackSummaryState> = summary.filterNotNull().asLiveData()

    /**
     * Each non-null summary is mapped with this view model as context, then the latest loading
     * flag is applied to the validate button; a change in either input re-emits.
     */
    override val viewState: LiveData<BuybackSummaryUiState> = combine(
        summary.filterNotNull().map { it.toUiState(this) },
        isLoading
    ) { state, loading -> state.withValidateLoading(loading) }.asLiveData()

    private val loadingState = MutableLiveData<Any>()

    /**
     * Assigned in the init block below, which runs after the properties above in declaration
     * order.
     */
    override val screenEvent: ScreenViewEvent

    init {
        val properties = mutableListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_RECAP.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, AppScreen.BUYBACK.value)
        )
        // Journey is optional; when it is absent, the event carries only the screen name and
        // category.
        navParams.journey?.let { journey ->
            properties.add(AnalyticsParameter(AnalyticsProperty.JOURNEY, journey.value))
        }
        screenEvent = ScreenViewEvent(properties)
    }

    override fun getLoadingState(): MutableLiveData<Any> = loadingState

    override fun clearInAppMessageListener() {
        crmThirdPartyWrapper.removeInAppMessageManagerListener()
    }

    /**
     * A failed order makes getOrThrow throw, so no cart sync, navigation or result happens;
     * callers such as SubmitSwapAction see the exception.
     */
    suspend fun submitSwapRequest(customerAddressId: String, shippingModeId: String) {
        val orderId = summaryUseCases.createBuybackOrder(
            sourcingListingId = navParams.sourcingListingId,
            customerAddressId = customerAddressId,
            shippingModeId = shippingModeId,
            modelName = navParams.modelName,
            journey = navParams.journey
        ).getOrThrow()

        // The cart sync runs only for swap-origin flows and finishes before navigation.
        if (navParams.isOriginSwap) deleteSwapUseCase.syncCart()
        navigate(
            navigationEvents,
            ConfirmationDestination(
                BuybackParams(
                    orderId = app.order.Author(orderId),
                    modelName = navParams.modelName,
                    journey = navParams.journey,
                    buybackFlowType = navParams.buybackFlowType
                )
            )
        )
        // An empty Bundle is posted as the result right after the confirmation navigation.
        setResult(navigationEvents, Bundle.EMPTY)
    }
}
