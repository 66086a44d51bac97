/*
 * Builds the screen state for a buyback funnel page that is shown either when there is no offer or
 * when getting the offer failed, as chosen by parameters.isOfferError. Construction tracks an
 * event and launches a coroutine that builds a NoOfferUiState from string resources and from
 * suspend queries forwarded to useCases, then passes it to updateState. Button taps launch
 * coroutines that record analytics, and the primary tap also cancels the funnel. trackScreenEvent
 * fills screenState from the stored answers and device info, then sends it, except on the error
 * path.
 */
package com.jalnerio.features.funnel.questions.pages.noOffer.model

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import action.UiAction

import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import analytics.ScreenEvent

import buttons.ButtonClickListener
import buttons.ButtonUiState

import app.model6.ParcelableModel as BuybackFlowType

import buybackresources.BuybackStrings

import cta.CtaUiState

import funnelnavigation.BuybackQuestionsFunnelProxy
import funnelnavigation.NoOfferDestination

import funnelvariant.trackingVariantOf

import illustrations.Illustrations

import kotlinx.coroutines.launch

import event.SingleUseEvent as Event

import nooffer.NoOfferUiState

import questionanswers.QuestionType

import trackingevents.NoOfferEvent
import trackingevents.NoOfferScreenEvent

import usecases.NoOfferUseCases

/**
 * Implements NoOfferUseCases itself by forwarding each of its overrides to the injected useCases,
 * so the builders below call these members directly.
 */
class NoOfferViewModelImpl(
    private val navigation: BuybackQuestionsFunnelProxy,
    private val buybackFlowType: BuybackFlowType,
    private val parameters: NoOfferDestination.Parameters,
    private val res: Resources,
    override val analytics: Analytics,
    private val useCases: NoOfferUseCases
) : NoOfferViewModel(), NoOfferUseCases {

    /**
     * Stays null until trackScreenEvent runs on the no-offer path, and the error path never sets
     * it.
     */
    override var screenState: ScreenEvent? = null

    override val uiStateLiveData = MutableLiveData<Event<UiAction>>()

    override val resultLiveData = MutableLiveData<NoOfferUiState>()

    init {
        // Offer errors are not tracked, only the no-offer case
        if (!parameters.isOfferError) {
            trackEvent(
                NoOfferEvent(trackingVariantOf(buybackFlowType))
            )
        }

        // The state builders suspend on use-case calls, so the first state reaches updateState
        // only after this coroutine finishes, not during construction.
        viewModelScope.launch {
            val resultUiState = when {
                parameters.isOfferError -> buildOfferErrorState()
                else -> buildNoOfferState()
            }

            updateState(resultUiState)
        }
    }

    private suspend fun buildOfferErrorState() : NoOfferUiState {
        return NoOfferUiState(
            imageRes = getImageRes(),
            subtitle = null,
            title = res.getString(BuybackStrings.buyback_offer_error_title),
            content = res.getString(BuybackStrings.buyback_offer_error_content),
            primaryButtonUiState = buildButtonUiState(true),
            recyclingButtonUiState = buildRecyclingButtonUiState()
        )
    }

    private suspend fun buildNoOfferState() : NoOfferUiState {
        return NoOfferUiState(
            imageRes = getImageRes(),
            subtitle = res.getString(BuybackStrings.buyback_no_offer_subtitle),
            title = res.getString(BuybackStrings.buyback_no_offer_title),
            content = res.getString(BuybackStrings.buyback_no_offer_content),
            primaryButtonUiState = buildButtonUiState(false),
            recyclingButtonUiState = buildRecyclingButtonUiState()
        )
    }

    /**
     * isError only picks the label, so true gives the offer-error CTA text, and both variants
     * share the same click listener.
     */
    private suspend fun buildButtonUiState(isError: Boolean): ButtonUiState {
        val text = when {
            isError -> res.getString(BuybackStrings.buyback_offer_error_cta)
            else -> res.getString(BuybackStrings.buyback_no_offer_cta)
        }

        val listener = ButtonClickListener(::onPrimaryButtonClicked)

        return ButtonUiState(text, listener, isOfferAvailable = isOfferAvailable().not())
    }

    private suspend fun buildRecyclingButtonUiState(): CtaUiState.Button? {
        // When no offer is available, the recycling button is left out (null) rather than hidden.
        if (isOfferAvailable().not()) return null

        val text = res.getString(BuybackStrings.buyback_no_offer_recycling_cta)

        return CtaUiState.Button(text, ::onRecyclingButtonClicked)
    }

    /**
     * isOfferAvailable is queried again on each call, as in the two button builders, so one state
     * build asks useCases three times.
     */
    private suspend fun getImageRes(): Int {
        return when {
            isOfferAvailable() -> Illustrations.pic_earth_green
            else -> Illustrations.pic_no_offer
        }
    }

    /**
     * The primary button records its tap and leaves the funnel through its proxy; the recycling
     * button only records its tap.
     */
    internal fun onPrimaryButtonClicked() {
        viewModelScope.launch {
            // Tracking runs before cancelFunnel in the same coroutine, so the tap is recorded
            // before the funnel is left.
            analytics.trackPrimary()
            navigation.cancelFunnel()
        }
    }

    internal fun onRecyclingButtonClicked() {
        viewModelScope.launch {
            analytics.trackRecycling()
        }
    }

    override fun trackScreenEvent() {
        // Matches the init check: no screen event is built or sent on the offer-error path.
        if (parameters.isOfferError) return

        viewModelScope.launch {
            val answers = parameters.answers

            // Fetched once and reused for screen size, IMEI and storage.
            val deviceModelInfo = getDeviceModelInfo()

            // Age reports the answer's label while the other answers report their value, a missing
            // answer gives null, and storage is sent as its string form.
            screenState = NoOfferScreenEvent(
                variant = trackingVariantOf(buybackFlowType),
                age = answers.answerFor(QuestionType.AGE)?.label,
                workingState = answers.answerFor(QuestionType.WORKING_STATE)?.value,
                cosmeticState = answers.answerFor(QuestionType.COSMETIC_STATE)?.value,
                domensticUseState = answers.answerFor(QuestionType.DOMESTIC_USE)?.value,
                screenSize = deviceModelInfo.screenSize,
                imei = deviceModelInfo.imei,
                storage = deviceModelInfo.storage.toString()
            )

            // Sent only after screenState holds the newly built event.
            sendScreenEvent()
        }
    }

    override suspend fun isOfferAvailable() = useCases.isOfferAvailable()

    override suspend fun getDeviceModelInfo() = useCases.getDeviceModelInfo()

    override suspend fun getTitle() = useCases.getTitle()

}
