/*
 * Builds the swap offer screen state once, at construction, from the offer parameters and the flow
 * type, and exposes navigation, state and message streams as LiveData. The accept button launches
 * submitOffer, which sets the accept button's loading flag around acceptOffer and then either
 * navigates to an accepted status or reports a default error. The refuse button acts only in the
 * Swap flow: it runs a model-info navigation call and restores state if that call returns an
 * error. Coroutines started by the buttons send uncaught exceptions to exceptionHandler.
 * trackScreenEvent fills screenInfo, which backs tracker, and then calls report.
 */
package com.jalnerio.features.swap.pages.offer.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b60.ModelInfoResult
import b60.NavigationEvent
import c50.ScreenAction
import c50.SwapOfferNavigation
import com.jalnerio.R
import app.model6.ParcelableModel as BuybackFlowType
import gp0.Logger
import j5.Analytics
import j5.Tracker
import jg.OfferResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import o30.swapTrackingInfo
import o30.trackingInfo
import p5.ScreenEvent
import p5.ScreenInfo
import q30.ModelRequest
import q30.Parameters
import qf.FormState
import event.SingleUseEvent as Event
import v6.updateState
import w30.SwapOfferUseCases
import x30.NextStep
import x30.PayloadItem
import x30.SwapOfferState
import xe.Message

/**
 * Because of the delegation, every SwapOfferUseCases member called here without a receiver is
 * forwarded to useCases.
 */
internal class SwapOfferViewModelImpl(
    private val parameters: Parameters,
    private val buybackFlowType: BuybackFlowType,
    private val res: Resources,
    private val useCases: SwapOfferUseCases,
    override val analytics: Analytics,
) : SwapOfferViewModel(), SwapOfferUseCases by useCases {

    private val navigationEvents: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()
    /**
     * The button lambdas read exceptionHandler, which is declared further down. This works because
     * the lambdas only run on click, after construction has finished and that property has been
     * set.
     */
    private val state: MutableLiveData<SwapOfferState> = MutableLiveData(
        SwapOfferState(
            title = res.getString(R.string.swap_offer_title, parameters.offer.priceWithCurrency),
            description = res.getString(R.string.swap_offer_description),
            payloadItems = parameters.offer.items
                .map { (key, value) -> PayloadItem(key, value) }
                .toMutableList()
                .apply {
                    // Index 0 puts the model row ahead of the offer's items. For example, an offer
                    // with two items gives three rows, with the model first.
                    add(
                        0,
                        PayloadItem(
                            res.getString(R.string.swap_offer_recap_model_title),
                            parameters.offer.model
                        )
                    )
                },
            nextSteps = parameters.offer.steps
                .map { (stepTitle, stepDescriptions) ->
                    NextStep(
                        title = stepTitle,
                        description = stepDescriptions.joinToString("\n")
                    )
                }
                .toMutableList()
                .apply {
                    // Non-Swap flows get a fixed first step put in front. For example, an offer
                    // with two steps shows three steps in a non-Swap flow and two in the Swap
                    // flow.
                    if (buybackFlowType !is BuybackFlowType.Swap) {
                        add(
                            0,
                            NextStep(
                                title = res.getString(R.string.swap_offer_steps_first_title),
                                description = res.getString(R.string.swap_offer_steps_first_description)
                            )
                        )
                    }
                },
            refuseButton = FormState(
                text = res.getString(R.string.swap_offer_refuse),
                onClick = {
                    (buybackFlowType as? BuybackFlowType.Swap)?.let { swap ->
                        viewModelScope.launch(exceptionHandler) { loadModelInfo(swap) }
                    }
                },
                enabled = true,
                visible = true,
            ),
            acceptButton = FormState(
                text = res.getString(R.string.swap_offer_accept),
                onClick = {
                    viewModelScope.launch(exceptionHandler) { submitOffer() }
                },
                enabled = true,
                visible = true,
            )
        )
    )

    private val messageEvents: MutableLiveData<Event<Message>> = MutableLiveData()

    /**
     * Only coroutines launched with this handler use it: the two button actions. trackScreenEvent
     * launches without it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.error(exception)
        reportError(res.getString(R.string.error_message_default))
    }

    /**
     * Stays null until trackScreenEvent's coroutine has the device model info, so tracker returns
     * null before then.
     */
    private var screenInfo: ScreenInfo? = null
    override val tracker: Tracker? get() = screenInfo

    init {
        // Runs after the property initializers declared above it, so state and exceptionHandler
        // already exist at this point.
        fire(ScreenEvent())
    }

    override fun getNavigationEventsLiveData(): LiveData<Event<NavigationEvent>> = navigationEvents
    override fun getStateLiveData(): LiveData<SwapOfferState> = state
    override fun getMessageEventsLiveData(): LiveData<Event<Message>> = messageEvents

    override fun trackScreenEvent() {
        viewModelScope.launch {
            val modelInfo = getDeviceModelInfo()

            // Answers with a missing key give null for that field. The rank is stored as its
            // string form.
            screenInfo = ScreenInfo(
                payload = buybackFlowType.trackingInfo(),
                brand = parameters.answers["brand"]?.id,
                model = parameters.answers["model"]?.value,
                storage = parameters.answers["storage"]?.value,
                category = parameters.answers["category"]?.value,
                deviceModel = modelInfo.name,
                deviceGrade = modelInfo.grade,
                deviceRank = modelInfo.rank.toString(),
                pricePreview = parameters.offer.price
            )
            // Called only after screenInfo is assigned, so tracker is non-null at this point.
            report()
        }
    }

    private suspend fun loadModelInfo(swap: BuybackFlowType.Swap) {
        // The request is sent through navigationEvents. If the offer has no "model" attribute, an
        // empty string is sent instead.
        val modelInfoResult = navigationEvents
            .executeNavigationCall(
                parameters.offer.run {
                    ModelRequest.Info(
                        ScreenAction.Load(
                            id = id,
                            model = attributes["model"].orEmpty(),
                            trackingInfo = swap.swapTrackingInfo()
                        )
                    )
                }
            )

        // Only an Error result restores the state. Any other result leaves the state unchanged.
        if (modelInfoResult is ModelInfoResult.Error) restoreState(navigationEvents, null)
    }

    private suspend fun submitOffer() {
        // Loading is set before the call and cleared after both outcomes. If acceptOffer throws,
        // it is still cleared before the exception handler takes over.
        setLoading(true)
        try {
            when (acceptOffer(parameters.offer)) {
                OfferResult.Accepted -> navigationEvents navigates SwapOfferNavigation.Status(SwapOfferNavigation.Status.Type.ACCEPTED)
                OfferResult.Error -> reportError(res.getString(R.string.error_message_default))
            }
        } finally {
            setLoading(false)
        }
    }

    /**
     * Copies the whole state and changes only the accept button's loading flag. The title, items,
     * steps and refuse button stay as they were.
     */
    private fun setLoading(loading: Boolean) {
        state.updateState<SwapOfferState> {
            copy(acceptButton = acceptButton.copy(loading = loading))
        }
    }
}
