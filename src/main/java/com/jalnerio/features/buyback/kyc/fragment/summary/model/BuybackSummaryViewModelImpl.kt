/*
 * Backs the buyback summary screen by observing the summary use case state and mapping it to UI
 * state, passing this object as the listener so clicks in the mapped UI come back to the click
 * methods here. Every click handler except the conditions link records a tracking event, then
 * pushes a navigation action into actions. Validation reads smsNumber and bankId from the latest
 * state, raises the shared loading flag that uiState copies onto the validate button, and submits.
 * Success moves to the next step and finishes with an empty result, while any exception shows the
 * default error message.
 */
package com.jalnerio.features.buyback.kyc.fragment.summary.model

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import bankaccount.BankId
import com.jalnerio.R
import conditions.CreateBuybackConditionsWebViewUrl
import domain.SummaryUseCases
import event.SingleUseEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kycnav.NextStepDestination
import kycnav.SummaryDestination
import navigation.NavigationAction
import summaryaction.SummaryAction
import summarymapper.SummaryListener
import summarymapper.SummaryUiMapper
import summarytracking.BackClickEvent
import summarytracking.CancelClickEvent
import summarytracking.DoneClickEvent
import summarytracking.SummaryButtonClickEvent
import trackers.ScreenTracker
import tracking.Analytics
import tracking.Tracker
import uimessage.UiMessage
import uimodel.SummaryUiState
import webview.WebViewDestination

/**
 * Serves as both the screen's view model and the SummaryListener that the mapper attaches to the
 * UI model.
 */
class BuybackSummaryViewModelImpl(
    private val summaryUseCases: SummaryUseCases,
    private val navParams: SummaryDestination.NavParams,
    private val createBuybackConditionsWebViewUrl: CreateBuybackConditionsWebViewUrl,
    private val mapper: SummaryUiMapper,
    private val res: Resources,
    analytics: Analytics,
) : BuybackSummaryViewModel(), SummaryListener {

    /**
     * Only onValidateButtonClicked writes this flag; it stays true from just before submission
     * until submission returns or the exception handler runs.
     */
    private val loading = MutableStateFlow(false)

    /**
     * Collected eagerly in viewModelScope so that summaryState.value is already current when
     * validation reads it; it stays null until the use case first emits, and uiState filters that
     * null out.
     */
    private val summaryState: StateFlow<SummaryUseCases.State?> =
        summaryUseCases.observeState().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Written by the click handlers and by submitSummary through send and finishWithResult.
     */
    override val actions: MutableLiveData<Event<NavigationAction>> = MutableLiveData()

    // The mapped screen state, with the validate button's loading flag taken from the loading flow.
    override val uiState: LiveData<SummaryUiState> =
        combine(summaryState.filterNotNull().map { state -> mapper.map(state, this) }, loading) { state, loadingValue ->
            state.copy(
                validateButton = state.validateButton.copy(isLoading = loadingValue),
            )
        }.asLiveData()

    override val events: MutableLiveData<Event<UiMessage>> =
        MutableLiveData()

    override val resultStore: Tracker =
        ScreenTracker(7)

    override val analytics: Analytics =
        analytics

    override fun onValidateButtonClicked() {
        track(SummaryButtonClickEvent(0))
        // Catches the IllegalArgumentException thrown when the state, smsNumber or bankId is
        // missing, as well as any failure rethrown from submitSummary; in either case the user
        // sees the default error text and the button leaves its loading state.
        val handler = CoroutineExceptionHandler { _, exception ->
            gp0.a_2.c(exception)
            val message = res.getString(R.string.error_message_default)
            showError(message)
            loading.value = false
        }
        viewModelScope.launch(handler) {
            val summaryStateValue = summaryState.value ?: throw IllegalArgumentException("Required value was null.")
            val smsNumber = summaryStateValue.smsNumber ?: throw IllegalArgumentException("Required value was null.")
            val bankId = summaryStateValue.bankId ?: throw IllegalArgumentException("Required value was null.")
            // Loading starts only after all three values are present, so a missing value never
            // shows the spinner.
            loading.value = true
            submitSummary(smsNumber, bankId)
            // Reached only when submission succeeds; on failure this line is skipped and the
            // handler resets the flag instead.
            loading.value = false
        }
    }

    override fun onBackClicked() {
        track(BackClickEvent())
        actions.send(SummaryAction.Back(navParams))
    }

    override fun onHelpClicked() {
        track(SummaryButtonClickEvent(1))
        actions.send(SummaryAction.Help(navParams))
    }

    override fun onConditionsLinkClicked() {
        viewModelScope.launch {
            // Unlike the other handlers, this one records no tracking event; the web view action
            // is sent only after the URL has been built inside viewModelScope.
            val url = createBuybackConditionsWebViewUrl.create(R.string.web_buyback_general_conditions_url, null)
            actions.send(SummaryAction.OpenWebView(WebViewDestination.Args(url)))
        }
    }

    override fun onCancelClicked() {
        track(CancelClickEvent())
        actions.send(SummaryAction.Cancel(navParams))
    }

    override fun onDoneClicked() {
        track(DoneClickEvent())
        actions.send(SummaryAction.Done(navParams))
    }

    /**
     * Turns the use case's Result into control flow: a failure is rethrown so that it reaches the
     * caller's CoroutineExceptionHandler, and a success combines the returned target id with the
     * device id and step from navParams.
     */
    private suspend fun submitSummary(smsNumber: Long, bankId: BankId) {
        summaryUseCases.submit(
            selectedRetailerId = navParams.selectedRetailerId,
            smsNumber = smsNumber,
            iban = bankId,
            step = navParams.step,
        )
            .onFailure { throw it }
            .onSuccess { nextStepTargetId ->
                val args = NextStepDestination.Args(
                    nextStepTargetId,
                    navParams.deviceId,
                    navParams.step,
                )
                // The next-step action is sent first, and the screen then finishes with an empty
                // result bundle, both through the same actions stream in that order.
                actions.send(SummaryAction.NextStep(args))
                actions.finishWithResult(Bundle.EMPTY)
            }
    }
}
