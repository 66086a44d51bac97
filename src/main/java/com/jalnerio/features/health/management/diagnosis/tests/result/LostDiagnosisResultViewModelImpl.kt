// The first commit's DiagnosisResultViewModelImpl: another version's (lost usecases/session/testresults types), kept out of the build as the record.
package com.jalnerio.features.health.management.diagnosis.tests.result

import androidx.lifecycle.MutableLiveData
import actions.ContinueClickEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import clicks.BackClickEvent
import clicks.ClickEvent
import destinations.ScreenData
import events.NavigationEvent
import model.Listener
import model.ResultsModel
import names.ScreenName
import names.TestName
import pages.ResultsPageView
import event.SingleUseEvent as Resource
import routes.ResultsNavigation
import session.ContextHolder
import session.TestSession
import testevents.ResultEvent
import testresults.TestResult
import testresults.TestType
import usecases.DiagnosisResultUseCases

/**
 * Implements the diagnosis results page and delegates DiagnosisResultUseCases to the injected
 * instance, so track, buildResults, finishFlow, navigate and helpUrl come from it. The class also
 * serves as the Listener passed to buildResults.
 */
class DiagnosisResultViewModelImpl(
    private val diagnosisResultUseCases: DiagnosisResultUseCases,
    override val analytics: AnalyticsRouter,
    context: ContextHolder
) : DiagnosisResultViewModel(),
    Listener,
    DiagnosisResultUseCases by diagnosisResultUseCases {

    override val data: MutableLiveData<ResultsModel> = MutableLiveData()
    override val resultEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override val screenEvent: ScreenEvent = ResultsPageView(2)

    init {
        // Each test result in the context is tracked once, when the view model is built, and its
        // status is true only for a TestResult.Success.
        context.results.forEach {
            // This when is an exhaustive expression over TestType, so a new test type will not
            // compile until it is given an event here.
            val event = when (it.type) {
                TestType.TOUCH_INPUT -> ResultEvent(
                    name = TestName.TEST_TOUCH_INPUT,
                    status = it is TestResult.Success
                )

                TestType.CRACKS -> ResultEvent(
                    name = TestName.TEST_CRACKS,
                    status = it is TestResult.Success
                )
            }

            track(event)
        }

        // Show the results if there are any, else close the flow
        val result = buildResults(this)
        // With no result items, data is never set: the session is completed and the flow ends
        // straight away.
        if (result.content.items.isNotEmpty()) {
            data.value = result
        } else {
            // Completion is guarded by isCompleted, so an already completed session is not
            // completed again, and the same check guards each exit below.
            if (!TestSession.state.isCompleted) {
                TestSession.state.complete()
            }
            finishFlow(resultEvents, false)
        }
    }

    override fun trackResultsClick() {
        val event = ClickEvent(ScreenName.RESULTS_PAGE)
        track(event)
    }

    override fun closeResults() {
        val event = BackClickEvent(ScreenName.RESULTS_PAGE)
        track(event)

        // Closing, continuing and having no results all finish the flow the same way, passing
        // false, and differ only in the event they track.
        if (!TestSession.state.isCompleted) {
            TestSession.state.complete()
        }
        finishFlow(resultEvents, false)
    }

    override fun onContinueClicked() {
        val event = ContinueClickEvent(2)
        track(event)

        if (!TestSession.state.isCompleted) {
            TestSession.state.complete()
        }
        finishFlow(resultEvents, false)
    }

    /**
     * Link and help taps are sent as navigation events on resultEvents rather than finishing the
     * flow.
     */
    override fun onLinkClicked(url: String) {
        navigate(resultEvents, NavigationEvent.OpenUrl(url))
    }

    override fun onHelpClicked() {
        navigate(resultEvents, ResultsNavigation.Link(helpUrl))
    }
}
