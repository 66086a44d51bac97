package app.buyback.offer

import acceptance.OfferAcceptanceFailed
import acceptance.OfferAccepted
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.core.text.toSpanned as toSpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callbacks.ButtonUiState
import buyback.card.BuybackProductCardUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import config.PreferencesStore
import app.util3.RevolveButtonViewState
import analytics.events2.AnalyticsEvent
import app.funnel.destinations.BuybackKycDestination
import app.funnel.destinations.OfferState
import app.pricefilter.ErrorHandler
import analytics.events2.ScreenViewEvent
import app.model6.ParcelableModel as BuybackFlowType
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.model6.Swap as SwapFlow
import format.textOrNull
import app.buyback9.BuyBackFunnelPort
import buyback5.BuybackSaleHeaderUiState
import app.buyback.ui2.ThemedImageUiItem
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.launch
import app.buyback.params.OfferResponse
import app.buyback.params.FunnelResult
import app.buyback.params.SwapFlowParams
import livedata.setEvent
import livedata.startBuyBackKYC
import app.continuation2.MarketRepository
import app.model7.Price2 as Price
import navigation.CompletedResult
import offers.Offer
import app.analytics8.FlowOrigin
import resources.R
import screens.trackScreenView
import app.util.ext.makeSerializable
import ordered.items.OrderedItem
import ordered.items.Ordered as OrderedItemList
import text.withBoldPart
import buyback.events.BuybackOfferScreenEvent
import uistate.updateUiState

class OfferViewModel(
    internal val parameters: OfferState,
    internal val buybackFlowType: BuybackFlowType,
    internal val res: Resources,
    internal val useCases: BuyBackFunnelPort,
    private val remoteConfig: PreferencesStore,
    private val marketsRepository: MarketRepository,
    private val analytics: AnalyticsRouter,
) : BaseViewModel(),
    BuyBackFunnelPort by useCases {

    private var screenViewEvent: ScreenViewEvent? = null
    private val offerUiState: MutableLiveData<OfferUIState> = MutableLiveData()
    private val navigation: MutableLiveData<FunnelResult> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val errorHandler: ErrorHandler = ErrorHandler(this)

    init {
        // Tracked once per view model creation, before the state is built asynchronously.
        trackScreenView(BuybackOfferScreenEvent(buybackFlowType.makeSerializable()))
        viewModelScope.launch { buildUiState() }
    }

    override fun getUiState(): LiveData<OfferUIState> {
        return offerUiState
    }

    override fun getNavigation() = navigation

    override fun onBackPressed() {
        viewModelScope.launch { goBack() }
    }

    override suspend fun confirmOffer(offer: Offer) = useCases.confirmOffer(offer)

    override suspend fun showOfferExplanation() = useCases.showOfferExplanation()

    override suspend fun goBack() = useCases.goBack()

    override fun getAnalyticsRouter() = analytics

    override fun getLoadingState() = loadingState

    override fun getScreenViewEvent(): AnalyticsEvent? = screenViewEvent

    /**
     * Builds the whole screen state once from the offer parameters, current market and remote
     * config, then publishes it.
     */
    private suspend fun buildUiState() {
        val regularOrigin = (buybackFlowType as? RegularFlow)?.origin
        val currentMarket = marketsRepository.getCurrentMarket()
        val shakeCampaignReward = remoteConfig.shakeCampaignPromoCode

        val currencyCode = currentMarket.currency.value.currencyCode
        val title = res.getString(R.string.buyback_offer_title_price)

        val offerPrice: Price = parameters.offer.price
        // Missing model names become an empty string, so the bold part and the e-waste text still
        // format.
        val productModelDescription = parameters.selectedOptions.modelName.textOrNull().orEmpty()
        val formattedOfferPrice = parameters.offer.price.format(2, 2)
        val descriptionText = SpannableStringBuilder().apply {
            append(
                res.getString(R.string.buyback_offer_description_device, productModelDescription)
                    .withBoldPart(productModelDescription),
            )
            append("\n")
            append("\n")
            append(
                res.getString(R.string.buyback_offer_description_price, formattedOfferPrice)
                    .withBoldPart(formattedOfferPrice),
            )
        }.toSpannedString()

        val offerExplanationAction: () -> Unit = { viewModelScope.launch { showOfferExplanation() } }

        val anOnDetailsClicked = { onSeeDetailsClicked() }

        val finishShoppingStep: OrderedItem? = if (buybackFlowType is SwapFlow) {
            OrderedItem(
                title = res.getString(R.string.buyback_offer_step_finish_shopping_title),
                description = res.getString(R.string.buyback_offer_step_finish_shopping_content),
                button = null,
            )
        } else {
            null
        }

        // The finish-shopping step is added first only for swap flows; filterNotNull drops it
        // otherwise, so regular flows show two steps.
        val steps = OrderedItemList(
            buildList<OrderedItem?> {
                add(finishShoppingStep)
                add(
                    OrderedItem(
                        title = res.getString(R.string.buyback_offer_step_ship_item_title),
                        description = res.getString(R.string.buyback_offer_step_ship_item_content),
                        button = ButtonUiState(
                            title = res.getString(R.string.buyback_offer_step_ship_item_cta),
                            onClick = {
                                val flowType = buybackFlowType
                                if (flowType is RegularFlow) {
                                    // The ship-item button only starts KYC for regular flows; in
                                    // any other flow the click does nothing.
                                    viewModelScope.launch { startKyc(flowType) }
                                }
                            },
                        ),
                    ),
                )
                add(
                    OrderedItem(
                        title = res.getString(R.string.buyback_offer_step_get_cash_title),
                        description = res.getString(R.string.buyback_offer_step_get_cash_content),
                        button = null,
                    ),
                )
            }.filterNotNullTo(ArrayList()),
        )
        val productCard = BuybackProductCardUiState(
            thumbnail = ThemedImageUiItem(parameters.offer.imageUrl, null),
            name = parameters.offer.name,
            price = parameters.offer.price.format(2, 2),
        )
        val buybackSaleHeaderUiState = BuybackSaleHeaderUiState(
            buybackProductCardUiState = productCard,
            onDetailsClicked = anOnDetailsClicked,
        )

        // A missing category maps to an empty string and so to a null info block title, as does
        // any category other than these three.
        val offerExplanation = when (parameters.offer.attributes["category"].orEmpty()) {
            "smartphone" ->
                res.getString(R.string.buyback_offer_ewaste_title_smartphone)
            "tablet" ->
                res.getString(R.string.buyback_offer_ewaste_title_tablet)
            "macbook" ->
                res.getString(R.string.buyback_offer_ewaste_title_macbook)
            else -> null
        }

        val infoBlockDescription = res.getString(
            R.string.buyback_offer_ewaste_content,
            parameters.selectedOptions.modelName.textOrNull().orEmpty(),
        )

        val acceptButton = RevolveButtonViewState(
            isEnabled = true,
            isVisible = true,
            title = res.getString(R.string.swap_offer_accept),
            onClick = { onAcceptOfferClicked() },
        )

        // Whole amount in the market currency, falling back to the device locale's currency
        val promoCodeValue = NumberFormat.getCurrencyInstance().run {
            // An empty market currency code would make Currency.getInstance throw, so the default
            // locale's currency is used instead.
            val code = currencyCode.takeIf { it.isNotEmpty() }
                ?: Currency.getInstance(Locale.getDefault()).currencyCode
            currency = Currency.getInstance(code)
            // Both fraction limits are zero so the reward shows as a whole amount, e.g. a reward
            // of 10 in EUR renders without cents.
            maximumFractionDigits = 0
            minimumFractionDigits = 0
            format(shakeCampaignReward)
        }

        val uiState = OfferUIState(
            title = title,
            price = offerPrice,
            description = descriptionText,
            offerExplanationAction = offerExplanationAction,
            nextSteps = steps,
            buybackProductCardUiState = buybackSaleHeaderUiState,
            infoBlockTitle = offerExplanation,
            infoBlockDescription = infoBlockDescription,
            acceptButton = acceptButton,
            promoCodeValue = promoCodeValue,
            shouldDisplayPromoCode = remoteConfig.isShakeCampaignEnabled &&
                remoteConfig.shakeCampaignPromoCode > 0 &&
                regularOrigin == RegularOrigin.SHAKING,
        )

        updateUiState(this, uiState)
    }

    private suspend fun acceptOffer() {
        // Loading is switched on before the confirm call and off after either outcome, so the
        // button never stays spinning after a result.
        updateAcceptButtonLoading(true)
        // The when covers exactly these two results; both branches fall through to clear the
        // loading state.
        when (useCases.confirmOffer(parameters.offer)) {
            OfferAccepted -> navigation.setEvent(FunnelResult(OfferResponse.ACCEPTED))
            OfferAcceptanceFailed -> {
                val defaultErrorMessage = res.getString(R.string.error_message_default)
                showError(defaultErrorMessage, "")
            }
        }

        updateAcceptButtonLoading(false)
    }

    private fun updateAcceptButtonLoading(showLoading: Boolean) {
        // Before buildUiState has published a first state there is nothing to update, so the
        // loading flag is ignored.
        val currentState = offerUiState.value ?: return
        updateUiState(
            this,
            currentState.copy(
                acceptButton = currentState.acceptButton.copy(
                    showLoading = showLoading,
                ),
            ),
        )
    }

    private fun onSeeDetailsClicked() {
        // Seeing details calls the base back handling rather than this class's override, so it
        // skips the goBack use case.
        super.onBackPressed()
    }

    internal fun onAcceptOfferClicked() {
        viewModelScope.launch { acceptOffer() }
    }

    internal suspend fun startKyc(flowType: RegularFlow) {
        Log.i(TAG, "startBuyBackKYC ${parameters.selectedOptions.modelName.textOrNull()}")
        val productModel = parameters.selectedOptions.modelName.textOrNull().orEmpty()
        val params = SwapFlowParams(
            false,
            false,
            parameters.offer.offerId,
            parameters.offer.quoteId,
            productModel,
            when (flowType.origin) {
                // Only after-purchase origins are tracked as an after-sale buyback; every other
                // regular origin counts as a plain buyback.
                RegularOrigin.AFTER_PURCHASE -> FlowOrigin.BUYBACK_AFTER_SALE
                else -> FlowOrigin.BUYBACK
            },
            flowType,
        )
        val result = navigation.startBuyBackKYC(BuybackKycDestination(params))

        // The view model's navigation state is restored only when KYC completes; other results
        // leave it as is.
        if (result is CompletedResult) {
            restoreInstance(navigation, null)
        }
    }

    companion object {
        private const val TAG = "OfferViewModel"
    }
}
