/*
 * Builds the buyback offer screen's UI state from the offer input and string resources, and
 * handles that screen's actions. The full `OfferState` is built once into `offerState`. The
 * explanation action, the product card and the accept button all route to `launchBuybackFlow`,
 * while the ship step's call to action runs `submitOffer`. Results of both paths are written to
 * `flowEvents`, and `setLoading` rewrites only the accept button inside the held state. Calls such
 * as `checkEligibility`, `collectFlow`, `mapToScreenEvent` and `showError` are not defined here
 * and resolve through the delegated `useCases` or the implemented interfaces.
 */
package com.jalnerio.features.funnel.questions.pages.offer.model

import android.content.res.Resources
import androidx.core.text.buildSpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buttons.ButtonState
import buybackdata.BuybackInput
import buybackdata.OfferResult
import buybackflow.BuybackFlowType
import buybackoffer.DeviceDescription
import cta.ShipCta
import device.BuybackDevice
import eligibility.CheckResult
import funneltracking.toFunnelType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import localization.R
import logging.ErrorHandlerSource
import logging.LogLevel
import messages.MessageModel
import offerflow.OfferRequest
import offerflow.OfferScreen
import offertracking.BuybackOfferEvent
import offertracking.OfferScreenEvent
import offerui.OfferState
import offerusecases.OfferUseCases
import product.BuybackProduct
import productcard.BuybackProductCard
import event.SingleUseEvent as Resource
import screens.ScreenData
import screens.ScreenResult
import steps.StepUiModel.OfferStep
import steps.StepsUiModel.OfferSteps
import textformat.build
import tracking.Analytics
import tracking.ScreenEvent

internal class OfferViewModelImpl(
    private val parameters: OfferScreen.OfferInput,
    val buybackFlowType: BuybackFlowType,
    private val res: Resources,
    private val useCases: OfferUseCases,
    private val analytics: Analytics
) : OfferViewModel(), OfferUseCases by useCases {

    /**
     * Holds the current screen state. It is seeded from `initialState()` during construction, and
     * `setLoading` later derives every update from this value.
     */
    private val offerState = MutableLiveData(initialState())
    /**
     * Carries one-shot screen results: `ACCEPTED` from `submitOffer`, the flow channel passed to
     * `collectFlow`, and `null` after a successful flow to clear it.
     */
    private val flowEvents = MutableLiveData<Resource<ScreenData>>()
    private val navigationEvents = MutableLiveData<Resource<MessageModel>>()
    /**
     * Stays null until the coroutine in `trackScreenEvent` assigns it, so `getTrackingEvent`
     * returns null before the first resume completes that work.
     */
    private var trackingEvent: OfferScreenEvent? = null

    /**
     * Used for the `submitOffer` and `startBuybackFlow` launches. Their failures are logged at
     * ERROR level and surfaced as the default error message with an empty second argument.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        ErrorHandlerSource.log(LogLevel.ERROR, exception)
        showError(
            res.getString(R.string.error_message_default),
            ""
        )
    }

    override fun getOfferState(): LiveData<OfferState> = offerState

    override fun getFlowEvents(): MutableLiveData<Resource<ScreenData>> = flowEvents

    override fun getNavigationEvents(): MutableLiveData<Resource<MessageModel>> = navigationEvents

    override fun getTrackingEvent(): ScreenEvent? = trackingEvent

    /**
     * Runs once per view model instance and after the property initializers above it. By contrast,
     * the screen event is tracked again on every resume.
     */
    init {
        trackEvent(event = BuybackOfferEvent(buybackFlowType.toFunnelType()))
    }

    override fun trackScreenEvent() {
        // `trackingEvent` is assigned before `super.trackScreenEvent()` runs, so the inherited
        // call comes after the event is built from the answers, offer and loaded device info. This
        // launch has no exception handler attached.
        viewModelScope.launch {
            trackingEvent = mapToScreenEvent(
                parameters.answers,
                parameters.offer,
                loadDeviceModelInfo()
            )

            super.trackScreenEvent()
        }
    }

    override fun getAnalytics(): Analytics = analytics

    private fun initialState(): OfferState {
        // This one formatted string is reused in the title, both description parts and the product
        // card, so all of them show the same price text.
        val totalPrice = parameters.offer.price.format(2, 2)
        val deviceDescription = DeviceDescription.format(parameters.offer.attributes)
        return OfferState(
            title = res.getString(R.string.buyback_offer_title_price, totalPrice),
            price = parameters.offer.price,
            description = buildSpannedString {
                appendLine(
                    res.getString(
                        R.string.buyback_offer_description_device,
                        deviceDescription
                    ).build(
                        deviceDescription
                    )
                )
                appendLine()
                append(
                    res.getString(
                        R.string.buyback_offer_description_price,
                        totalPrice
                    ).build(
                        totalPrice
                    )
                )
            },
            offerExplanationAction = { launchBuybackFlow() },
            nextSteps = fillSteps(),
            buybackProductCardUiState = BuybackProductCard(
                product = BuybackProduct(
                    device = BuybackDevice(parameters.offer.model, null),
                    imageUrl = parameters.offer.imageUrl,
                    price = totalPrice
                ),
                action = { launchBuybackFlow() }
            ),
            infoBlockTitle = when (parameters.offer.attributes["category"] ?: "") {
                "smartphone" ->
                    res.getString(R.string.buyback_offer_ewaste_title_smartphone)
                "tablet" ->
                    res.getString(R.string.buyback_offer_ewaste_title_tablet)
                "macbook" ->
                    res.getString(R.string.buyback_offer_ewaste_title_macbook)
                else -> null
            },
            infoBlockDescription = res.getString(
                R.string.buyback_offer_ewaste_content,
                DeviceDescription.format(parameters.offer.attributes)
            ),
            acceptButton = ButtonState(
                isVisible = true,
                isDark = true,
                cta = res.getString(R.string.swap_offer_accept),
                onClick = { launchBuybackFlow() }
            )
        )
    }

    /**
     * `listOfNotNull` drops the first entry outside `AfterSale`. An `AfterSale` flow shows three
     * steps (finish shopping, ship, get cash), and every other flow type shows two.
     */
    private fun fillSteps() = OfferSteps(
        listOfNotNull(
            if (buybackFlowType is BuybackFlowType.AfterSale) {
                OfferStep(
                    title = res.getString(R.string.buyback_offer_step_finish_shopping_title),
                    content = res.getString(R.string.buyback_offer_step_finish_shopping_content)
                )
            } else {
                null
            },
            OfferStep(
                title = res.getString(R.string.buyback_offer_step_ship_item_title),
                content = res.getString(R.string.buyback_offer_step_ship_item_content),
                cta = ShipCta(
                    cta = res.getString(R.string.buyback_offer_step_ship_item_cta),
                    action = { viewModelScope.launch(exceptionHandler) { submitOffer() } }
                )
            ),
            OfferStep(
                title = res.getString(R.string.buyback_offer_step_get_cash_title),
                content = res.getString(R.string.buyback_offer_step_get_cash_content)
            )
        )
    )

    private fun launchBuybackFlow() {
        // Copying the property into a local lets the smart cast to `Offer` hold inside the
        // launched lambda. Any other flow type makes every caller of this method do nothing.
        val flowType = buybackFlowType
        if (flowType is BuybackFlowType.Offer) {
            viewModelScope.launch(exceptionHandler) { startBuybackFlow(flowType) }
        }
    }

    private suspend fun submitOffer() {
        // Loading is cleared at the end whether or not an exception is thrown, so the accept
        // button always leaves its loading state.
        setLoading(true)
        // On `Failure`, only the error is shown and nothing is emitted. If `checkEligibility`
        // throws, `finally` resets loading first and the exception then reaches
        // `exceptionHandler`.
        try {
            when (checkEligibility(parameters.offer)) {
                CheckResult.Success -> {
                    flowEvents.emitState(
                        OfferResult.ScreenDataState(OfferResult.ScreenDataState.ActionKind.ACCEPTED)
                    )
                }
                CheckResult.Failure -> showError(
                    res.getString(R.string.error_message_default),
                    ""
                )
            }
        } finally {
            setLoading(false)
        }
    }

    private suspend fun startBuybackFlow(routeData: BuybackFlowType.Offer) {
        // Suspends until the flow returns a result. The request carries the offer id, the same
        // formatted device description used in the UI, and the funnel type derived from
        // `routeData`.
        val screenResult = collectFlow(
            flowEvents,
            OfferRequest.Request(
                data = BuybackInput.Offer(
                    parameters.offer.id,
                    DeviceDescription.format(parameters.offer.attributes),
                    routeData.toFunnelType()
                )
            )
        )
        // Only a `Success` clears `flowEvents`; any other result leaves the last emitted value in
        // place.
        if (screenResult is ScreenResult.Success) flowEvents.emitState(null)
    }

    private fun setLoading(isLoading: Boolean) {
        // If no state is held, nothing is emitted. Otherwise the copy changes only
        // `acceptButton.isLoading` and keeps every other field, including the button's click
        // action.
        offerState.value?.let { state ->
            emit(
                this,
                state.copy(
                    acceptButton = state.acceptButton.copy(isLoading = isLoading)
                )
            )
        }
    }
}
