package tracking

import analytics.events2.AnalyticsUtils
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import diagnostic.ui.DiagnosticViewModel

/**
 * Tap tracking of the declarative diagnostic tests: the answer to the test's question is sent as a
 * tap on the test's screen.
 */
object DiagnosticTracker {

    /** The user's answer makes the test pass. */
    @JvmStatic
    fun trackSucceeded(viewModel: DiagnosticViewModel) = trackAnswer(viewModel, UiActionEvent.VALID_TEST)

    /** The user's answer declares a problem: the test does not pass. */
    @JvmStatic
    fun trackAborted(viewModel: DiagnosticViewModel) = trackAnswer(viewModel, UiActionEvent.UNVALID_TEST)

    /** The recorder of the test started after the record button was pressed: a tap on the test's screen. */
    @JvmStatic
    fun trackRecordingStarted(viewModel: DiagnosticViewModel) = trackAnswer(viewModel, UiActionEvent.RECORD)

    /** The test's screen is shown. */
    @JvmStatic
    fun trackScreenDisplayed(viewModel: DiagnosticViewModel) {
        AnalyticsUtils.trackEvent(
            viewModel,
            ScreenEventParams(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, viewModel.primaryContent.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, viewModel.secondaryContent.value),
                )
            )
        )
    }

    /**
     * The price facet among the facets kept for a search (LoadChartScaleLinesUseCase, the price
     * filter's applyFilter, whose answer's stats the price editor reads).
     */
    // Guess: the helper is lost (R8 moved it into this holder); written from its one caller.
    @JvmStatic
    fun toChartScaleLines(facets: Any?): app.facet.FilterFacet =
        (facets as List<*>).filterIsInstance<app.facet.FilterFacet>().first { it.facet.isPriceChoice }

    private fun trackAnswer(viewModel: DiagnosticViewModel, answer: UiActionEvent) {
        AnalyticsUtils.trackEvent(
            viewModel,
            TapEventParams(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, answer.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, viewModel.primaryContent.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, viewModel.secondaryContent.value),
                )
            )
        )
    }
}
