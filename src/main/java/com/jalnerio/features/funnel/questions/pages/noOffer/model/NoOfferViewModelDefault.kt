package com.jalnerio.features.funnel.questions.pages.noOffer.model

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.NoOfferState
import app.resources10.StringResourceIds
import buttons.ButtonClickListener
import buttons.ButtonUiState
import com.jalnerio.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import nooffer.NoOfferUiState

/**
 * The no-offer page's view model (written from NoOfferFragment, NoOfferScreen and the unbuilt
 * NoOfferViewModelImpl, another version's; this version's is lost): the offer-error state when the
 * offer request failed, else the no-offer state; its button leaves the funnel.
 */
internal class NoOfferViewModelDefault(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    private val parameters: NoOfferState,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
) : NoOfferViewModel() {

    override val data: LiveData<NoOfferUiState> = MutableLiveData(
        if (parameters.isError) buildOfferErrorState() else buildNoOfferState()
    )

    // Guess: the no-offer screen event (BuybackNoOfferScreenEvent) needs the flow origin and the
    // device's own model info, which none of this page's parameters carries; none is sent.
    override fun getScreenEvent(): ScreenViewEvent? = null

    private fun buildOfferErrorState() = NoOfferUiState(
        imageRes = IMAGE,
        subtitle = null,
        title = res.getString(StringResourceIds.buyback_offer_error_title),
        content = res.getString(StringResourceIds.buyback_offer_error_content),
        primaryButtonUiState = buildButtonUiState(res.getString(StringResourceIds.buyback_offer_error_cta)),
        recyclingButtonUiState = null,
    )

    private fun buildNoOfferState() = NoOfferUiState(
        imageRes = IMAGE,
        subtitle = res.getString(StringResourceIds.buyback_no_offer_subtitle),
        title = res.getString(StringResourceIds.buyback_no_offer_title),
        content = res.getString(StringResourceIds.buyback_no_offer_content),
        primaryButtonUiState = buildButtonUiState(res.getString(StringResourceIds.buyback_no_offer_cta)),
        // Guess: no use case tells whether a recycling offer exists (the other version's
        // isOfferAvailable), so the recycling button is left out, as it is when none exists.
        recyclingButtonUiState = null,
    )

    // Guess: the flag is the negation of isOfferAvailable, whose use case is lost; no offer is
    // taken to be available.
    private fun buildButtonUiState(text: String) =
        ButtonUiState(text, ButtonClickListener(::onPrimaryButtonClicked), isOfferAvailable = true)

    // Guess: the button leaves the funnel through its proxy, as the funnel's cancel dialog does (the
    // other version only tracked the tap, with tracking calls that do not exist here).
    private fun onPrimaryButtonClicked() {
        viewModelScope.launch { navigation.cancelFunnel() }
    }

    private companion object {
        // Guess: the no-offer illustration (pic_no_offer) is not in the resources; the error
        // states' stand-in is drawn instead.
        val IMAGE = R.drawable.pic_error_state
    }
}
