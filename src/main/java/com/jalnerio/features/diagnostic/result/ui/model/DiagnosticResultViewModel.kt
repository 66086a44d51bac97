/*
 * Builds the diagnostic results screen once at construction: it picks a result mode from the use
 * case, counts successful, warning and failed tests in the use case's diagnostic, and turns those
 * counts and the top warning and failure labels into cards on cardsLiveData. The same mode later
 * decides which screen event analytics reports. Resetting wipes every test of the injected
 * diagnostic, then emits a restart route followed by a close result on eventsLiveData.
 */
package com.jalnerio.features.diagnostic.result.ui.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstrings.AccountPlurals
import buyback.CanStartBuyBackFunnel
import diagnosticdata.Diagnostic
import diagnosticmodel.TestResult
import diagnosticmodel.TestType
import diagnosticresults.failedTests
import diagnosticresults.isSuccessful
import diagnosticresults.warningTests
import event.SingleUseEvent as Resource
import events.ResultCloseClicked
import events.ResultFailureScreen
import events.ResultOnSpotScreen
import events.ResultSuccessScreen
import intents.IntentRequest
import kotlinx.coroutines.launch
import messages.MessageModel
import navigation.ScreenData
import app.callbacks.PresenterCallbacks
import resultmapping.FailureLabel
import resultmapping.FailureLine
import resultmapping.FailuresOrder
import resultmapping.ResultCardsMapper
import resultmapping.ResultsMapper
import resultmapping.WarningLabel
import resultmapping.WarningLine
import resultmapping.WarningsOrder
import resultroutes.DiagnosticResultRoute
import resulttracking.buildResultTracking
import resultui.ResultCards
import resultui.ResultFooter
import resultui.ResultHeader
import resultui.ResultMode
import resultusecase.DiagnosticResultRequest
import resultusecase.DiagnosticResultUseCase
import resultusecase.ResultsSummary
import tabbar.TabScreen
import tabs.Tab
import analytics.tracking.EventSink
import uievents.ViewModelEvents

class DiagnosticResultViewModel(
    private val res: Resources,
    private val diagnostic: Diagnostic,
    private val useCase: DiagnosticResultUseCase,
    private val canStartBuyBackFunnel: CanStartBuyBackFunnel,
    private val analytics: AnalyticsRouter
) : ViewModel(), EventSink, ViewModelEvents, PresenterCallbacks, TabScreen {

    var lastRequest: DiagnosticResultRequest? = null

    override val eventsLiveData = MutableLiveData<Resource<ScreenData>>()
    val modeLiveData = MutableLiveData<ResultMode>()
    val cardsLiveData = MutableLiveData<ResultCards>()

    val headerLiveData = MutableLiveData<ResultHeader>()
    val footerLiveData = MutableLiveData<ResultFooter>()
    val dialogEvents = MutableLiveData<Resource<Unit>>()
    val navigationEvents = MutableLiveData<Resource<IntentRequest>>()
    override val messageEvents = MutableLiveData<Resource<MessageModel>>()
    private val resultsMapper = ResultsMapper(res)

    /**
     * Checks run in order, so a diagnostic with failures shows Failure even when on-spot diagnosis
     * is also possible. Being lazy, the mode is computed on its first read in init and stays
     * fixed, even after resetDiagnostic.
     */
    private val mode by lazy {
        when {
            useCase.hasFailures -> ResultMode.Failure()
            useCase.canStartOnSpotDiag -> ResultMode.OnSpotDiag()
            else -> ResultMode.Success()
        }
    }

    init {

        modeLiveData.value = mode
        val details = useCase.diagnostic

        // Successes count items passing isSuccessful, while warnings and failures use the sizes of
        // the warningTests and failedTests lists, which are read again below as card details.
        val successCount = details.items.count { it.isSuccessful() }
        val warningsCount = details.warningTests().size
        val failuresCount = details.failedTests().size

        val resultsState = ResultsSummary(
            successCount,
            warningsCount,
            useCase.canStartBuyBackFunnel,
            details.warningTests(),
            failuresCount,
            useCase.canStartOnSpotDiag,
            details.failedTests()
        )

        val cardsMapper = ResultCardsMapper(res)
        val cardsResources = cardsMapper.resources

        // The count goes in twice, first to choose the plural form and then as the format
        // argument, so a count of 1 selects the singular text showing 1.
        val successTitle = cardsResources.getQuantityString(
            AccountPlurals.diagnostic_results_card_state_success_count_title,
            resultsState.successCount,
            resultsState.successCount
        )
        val warningTitle = cardsResources.getQuantityString(
            AccountPlurals.diagnostic_results_card_state_warnings_count_title,
            resultsState.warningsCount,
            resultsState.warningsCount
        )
        // Warnings are sorted by WarningsOrder, turned into labels with null labels dropped, and
        // joined one per line. With limit = 3 only three lines are kept and the default truncation
        // marker is added, so five labels give three lines plus a line of "...", and no labels
        // give an empty string.
        val warningSubtitle = resultsState.warningDetails
            .asSequence()
            .sortedWith(WarningsOrder())
            .map(WarningLabel(cardsMapper))
            .filterNotNull()
            .joinToString(separator = "\n", limit = 3, transform = WarningLine)
        val failureTitle = cardsResources.getQuantityString(
            AccountPlurals.diagnostic_results_card_state_failures_count_title,
            resultsState.failuresCount,
            resultsState.failuresCount
        )
        // Built the same way as the warning subtitle, using FailuresOrder and FailureLabel.
        val failureSubtitle = resultsState.failureDetails
            .asSequence()
            .sortedWith(FailuresOrder())
            .map(FailureLabel(cardsMapper))
            .filterNotNull()
            .joinToString(separator = "\n", limit = 3, transform = FailureLine)

        cardsLiveData.value = ResultCards(
            successTitle,
            resultsState.canStartBuyBackFunnel,
            warningTitle,
            warningSubtitle,
            resultsState.canStartOnSpotDiag,
            failureTitle,
            failureSubtitle
        )

        viewModelScope.launch { }
    }

    fun startResultAction() {
        viewModelScope.launch { }
    }

    /**
     * Every test of the constructor's diagnostic is set back to SKIPPED with no outcomes, title,
     * source or type. The restart route carrying diagnostic.info is sent before the close, so it
     * reaches eventsLiveData first.
     */
    fun resetDiagnostic() {
        diagnostic.items.forEach { test ->
            test.outcomes.clear()
            test.testResult = TestResult.SKIPPED
            test.title = null
            test.source = null
            test.type = TestType.NONE
        }

        selectPaymentMethod(eventsLiveData, DiagnosticResultRoute.Restart(diagnostic.info))
        closeWithResult(eventsLiveData, null)
    }

    override fun trackScreen(screenEvent: ScreenEvent) {
        track(screenEvent)
    }

    override fun getCurrentTab() = Tab.DIAGNOSTIC

    override fun isNavigationVisible() = true

    /**
     * Uses the same lazily chosen mode as the cards, so analytics reports the screen shown at
     * construction.
     */
    override fun getScreenEvent(): ScreenEvent = when (mode) {
        is ResultMode.Success -> ResultSuccessScreen
        is ResultMode.OnSpotDiag -> ResultOnSpotScreen
        is ResultMode.Failure -> ResultFailureScreen
    }

    /**
     * The click is tracked with data built from this view model before the close result is sent.
     */
    override fun onCloseClicked() {
        track(ResultCloseClicked(buildResultTracking(this)))
        closeWithResult(eventsLiveData, null)
    }

    override fun getAnalytics() = analytics
}
