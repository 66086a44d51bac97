/*
 * Builds and holds the state of the buyback offer screen. On creation it launches two coroutines:
 * one sets the screen event, the other turns the offer parameters, the current market and remote
 * config values into one OfferUIState. The lambdas inside that state call back into this view
 * model. The see-details tap posts an OfferDetailsDestination on events, the accept button
 * launches observeOffer, and the ship-item step starts KYC for regular flows. acceptOffer sets the
 * accept button's loading flag around confirmOffer, then sends an ACCEPTED FunnelResult on
 * navigation or shows a toast.
 */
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
import app.funnel.destinations.OfferDetailsDestination
import offer.details.model.OfferDetailsListUiState
import offer.details.model.OfferDetailsUiState
import app.pricefilter.ErrorHandler
import app.model6.ParcelableModel as BuybackFlowType
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.model6.Swap as SwapFlow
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
import navigation.navigateForResult
import app.continuation2.MarketRepository
import app.model7.Price2 as Price
import app.coroutines3.Success as SuccessResult
import app.analytics8.FlowOrigin
import resources.R
import ordered.items.OrderedItem
import ordered.items.Ordered as OrderedItemList
import text.withBoldPart
import buyback.events.BuybackOfferScreenEvent
import app.viewstate.updateState as updateUiState
import ui.fragments.actions.FragmentActions

/**
 * BuyBackFunnelPort members are forwarded to useCases by delegation, so the same use cases can be
 * reached unqualified or through useCases, as acceptOffer does with confirmOffer.
 */
class OfferViewModel(
    internal val parameters: OfferState,
    internal val buybackFlowType: BuybackFlowType,
    internal val res: Resources,
    internal val useCases: BuyBackFunnelPort,
    private val remoteConfig: PreferencesStore,
    private val marketsRepository: MarketRepository,
    override val analytics: AnalyticsRouter,
) : BaseViewModel(),
    BuyBackFunnelPort by useCases {

    // The offer screen event, built once the device info is known (buildOfferInfo).
    internal var pageState: BuybackOfferScreenEvent? = null
    /**
     * Holds the single screen state and stays null until buildUiState has run, so
     * updateAcceptButtonLoading does nothing before then.
     */
    private val offerUiState: MutableLiveData<OfferUIState> = MutableLiveData()
    /**
     * Carries funnel results to the screen; acceptOffer sets OfferResponse.ACCEPTED here when the
     * offer is confirmed.
     */
    private val navigation: MutableLiveData<FunnelResult> = MutableLiveData()
    // Navigation requests that wait for a result (KYC, signup).
    internal val events: MutableLiveData<Any?> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val errorHandler: ErrorHandler = ErrorHandler(this)

    init {
        // The screen event needs the device info, so it is built asynchronously, like the state.
        viewModelScope.launch { buildOfferInfo() }
        // Runs independently of the launch above, with no ordering between them, so the state may
        // be published before or after pageState is set.
        viewModelScope.launch { buildUiState() }
    }

    override fun getStore(): LiveData<OfferUIState> {
        return offerUiState
    }

    /**
     * Returns the mutable LiveData itself, so its observer sees the result set by acceptOffer and
     * the value startKyc passes to restoreInstance.
     */
    fun getNavigation() = navigation

    /** The requests the offer page opens (signup, KYC), as its screen reads them (observeNavigation). */
    fun getNavigationEvents(): MutableLiveData<Any?> = events

    /**
     * The back handling runs inside a coroutine, so it happens after this call returns rather than
     * during it.
     */
    override fun onBackPressed() {
        viewModelScope.launch { goBack() }
    }

    // Guess: this version's funnel port has no goBack use case, so going back is the base back
    // handling.
    private fun goBack() {
        super.onBackPressed()
    }

    override fun getLoadingState() = loadingState

    /**
     * Returns null until buildOfferInfo has assigned pageState.
     */
    override fun getScreenEvent(): BuybackOfferScreenEvent? = pageState

    // Guess: the refresh after buildOfferInfo sends the new screen event (the first resume may come
    // before it is set).
    internal fun refreshState() {
        handleLifecycleEvent()
    }

    /**
     * Reads the market and the remote config once, so the state is a snapshot that does not follow
     * later config changes unless this runs again.
     */
    suspend fun buildUiState() {
        // This is null for swap flows, which keeps shouldDisplayPromoCode false for every swap.
        val regularOrigin = (buybackFlowType as? RegularFlow)?.origin
        val currentMarket = marketsRepository.getCurrentMarket()
        val shakeCampaignReward = remoteConfig.shakeCampaignPromoCode

        val currencyCode = currentMarket.currencyCode
        val title = res.getString(R.string.buyback_offer_title_price)

        val offerPrice: Price = parameters.offer.price
        // A missing "model" option gives an empty label, so the text still formats, with an empty
        // bold part.
        val productModelDescription = parameters.selectedOptions["model"]?.label.orEmpty()
        // Uses the same format call as the sale header price below, so both places show the same
        // string.
        val formattedOfferPrice = parameters.offer.price.format(2, 2)
        val descriptionText = SpannableStringBuilder().apply {
            append(
                res.getString(R.string.buyback_offer_description_device, productModelDescription)
                    .withBoldPart(productModelDescription),
            )
            // Two line breaks leave one blank line between the device paragraph and the price
            // paragraph.
            append("\n")
            append("\n")
            append(
                res.getString(R.string.buyback_offer_description_price, formattedOfferPrice)
                    .withBoldPart(formattedOfferPrice),
            )
        }.toSpannedString()

        // Opens the how-prices-are-calculated sheet (OfferExplanationDestination on events).
        val showOfferExplanation = FragmentActions(11, this)
        val offerExplanationAction: () -> Unit = { showOfferExplanation() }

        val anOnDetailsClicked = { onSeeDetailsClicked() }

        // Only swap flows get this leading step, so a swap shows three steps and a regular sale
        // shows two once the null is filtered out.
        val finishShoppingStep: OrderedItem? = if (buybackFlowType is SwapFlow) {
            OrderedItem(
                title = res.getString(R.string.buyback_offer_step_finish_shopping_title),
                description = res.getString(R.string.buyback_offer_step_finish_shopping_content),
                button = null,
            )
        } else {
            null
        }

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
                                    // The flow type is copied to a local val so the smart cast to
                                    // RegularFlow holds inside the lambda; for a swap the tap does
                                    // nothing.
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
        // The header shows the offer's own thumbnail, title and price, not the selected options.
        val saleHeader = BuybackSaleHeaderUiState(
            productImage = ThemedImageUiItem(parameters.offer.thumbnail, null),
            productName = parameters.offer.title,
            price = parameters.offer.price.format(2, 2),
        )
        val buybackSaleHeaderUiState = BuybackProductCardUiState(
            headerUiState = saleHeader,
            seeDetailsOnClick = anOnDetailsClicked,
        )

        // A missing or unknown category yields null, so the info block title is null while its
        // description is still set.
        val offerExplanation = when (parameters.offer.diagnosticPayload["category"].orEmpty()) {
            "smartphone" ->
                res.getString(R.string.buyback_offer_ewaste_title_smartphone)
            "tablet" ->
                res.getString(R.string.buyback_offer_ewaste_title_tablet)
            "macbook" ->
                res.getString(R.string.buyback_offer_ewaste_title_macbook)
            else -> null
        }

        // The model label is used whatever the category, so the description appears even when the
        // title is null.
        val infoBlockDescription = res.getString(
            R.string.buyback_offer_ewaste_content,
            parameters.selectedOptions["model"]?.label.orEmpty(),
        )

        // The button starts enabled and visible; only showLoading is changed later, by
        // updateAcceptButtonLoading.
        val acceptButton = RevolveButtonViewState(
            isEnabled = true,
            isVisible = true,
            title = res.getString(R.string.swap_offer_accept),
            onClick = { onAcceptOfferClicked() },
        )

        // Whole amount in the market currency, falling back to the device locale's currency
        val promoCodeValue = NumberFormat.getCurrencyInstance().run {
            // An empty market code falls back to the default locale's currency.
            // Currency.getInstance throws IllegalArgumentException for a code it does not know.
            val code = currencyCode.takeIf { it.isNotEmpty() }
                ?: Currency.getInstance(Locale.getDefault()).currencyCode
            currency = Currency.getInstance(code)
            // With no fraction digits, a reward of 15.6 is shown rounded to 16 under
            // NumberFormat's default half-even rounding.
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

    suspend fun acceptOffer() {
        // The loading flag is turned on before the suspending confirm call and off after either
        // outcome, so the spinner covers the whole request.
        updateAcceptButtonLoading(true)
        // Only the two outcomes are handled: success sends the ACCEPTED result on navigation, and
        // failure shows the default error message as a toast.
        when (useCases.confirmOffer(parameters.offer)) {
            OfferAccepted -> navigation.setEvent(FunnelResult(OfferResponse.ACCEPTED))
            OfferAcceptanceFailed -> {
                val defaultErrorMessage = res.getString(R.string.error_message_default)
                showToast(defaultErrorMessage, "")
            }
        }

        updateAcceptButtonLoading(false)
    }

    private fun updateAcceptButtonLoading(showLoading: Boolean) {
        // Returns quietly when no state has been built yet, so a tap racing the first build
        // changes nothing.
        val currentState = offerUiState.value ?: return
        // copy keeps every other field and changes only the accept button's showLoading.
        updateUiState(
            this,
            currentState.copy(
                acceptButton = currentState.acceptButton.copy(
                    showLoading = showLoading,
                ),
            ),
        )
    }

    // The product card's see-details tap first runs the base back handling (it posts the screen's
    // stored event, not this class's goBack), then opens the offer's answers in the details sheet, as
    // the R8 group's see-details lambda does (buyback/bankdetails/ViewModelActionRef kind 26).
    private fun onSeeDetailsClicked() {
        super.onBackPressed()
        // Each diagnostic summary entry becomes one row holding its label and value, in the same
        // order. An empty summary opens an empty list.
        events.setEvent(OfferDetailsDestination(OfferDetailsListUiState(parameters.offer.diagnosticSummary.mapTo(ArrayList()) { OfferDetailsUiState(it.label, it.value) })))
    }

    // The accept button runs the offer's accept path (observeOffer), as the R8 group's accept-tap
    // lambda does (buyback/bankdetails/ViewModelActionRef kind 27): a swap is confirmed, a regular
    // sale goes on to signup and KYC.
    internal fun onAcceptOfferClicked() {
        // Launching here lets the tap handler return at once while the suspending accept path runs
        // on viewModelScope.
        viewModelScope.launch { observeOffer() }
    }

    suspend fun startKyc(flowType: RegularFlow) {
        // The log prints "null" when no model option was chosen, while the params below use an
        // empty string instead.
        Log.i(TAG, "startBuyBackKYC ${parameters.selectedOptions["model"]?.label}")
        val productModel = parameters.selectedOptions["model"]?.label.orEmpty()
        val params = SwapFlowParams(
            false,
            false,
            parameters.offer.sourcingListingId,
            parameters.offer.sourcingListingPublicId,
            productModel,
            when (flowType.origin) {
                RegularOrigin.AFTER_PURCHASE -> FlowOrigin.BUYBACK_AFTER_SALE
                else -> FlowOrigin.BUYBACK
            },
            flowType,
        )
        // Suspends until the KYC destination posted on events returns a result.
        val result = events.navigateForResult(BuybackKycDestination(params))

        // Only a Success result calls restoreInstance on navigation with null. Any other result
        // ends the method with nothing more done.
        if (result is SuccessResult<*>) {
            restoreInstance(navigation, null)
        }
    }

    companion object {
        /**
         * Used as the log tag in startKyc.
         */
        private const val TAG = "OfferViewModel"
    }
}
