/*
 * Runs the step where the user declares the physical screen's condition. At construction it
 * publishes the title, fills state with four grade labels and starts the PHYSICAL_SCREEN test.
 * When the user picks a position, the matching Rating is stored on the test. The injected
 * DiagnosticEligibility then decides whether that grade counts as a failure, and the test and step
 * status are completed to match. The label array and gradeOptions share one order, so a picked
 * position maps straight back to its Rating.
 */
package diagnostic.test.declarative

import analytics.events2.ScreenViewEvent
import app.analytics.events3.ScreenEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import app.device.capability.Diagnostic
import app.diagnostics2.DiagnosticEligibility
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.cart.util.isValidIndex
import diagnostic.labels.toScreenStateStringRes
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.Rating
import diagnostic.model.TaskOutcome
import diagnostic.rating.applyRating
import diagnostic.ui.StepViewModel
import resources.R

/**
 * Step for the declared physical screen state; the user's chosen grade decides pass or abort
 * (the screen twin of [DeclarativeTestViewModel]).
 */
class DeclarativeScreenTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
    private val checkIfDeclarativeTestIsFailure: DiagnosticEligibility
) : StepViewModel(resources, diagnostic, analyticsRouter) {

    override val primaryContent: AppScreen = AppScreen.PHYSICAL_SCREEN_STATE
    override val secondaryContent: ScreenName = ScreenName.TEST_PHYSICAL_SCREEN_STATE
    // Kind 15 of the category constructor reports the PHYSICAL_SCREEN_STATE screen.
    override fun getScreenEvent(): ScreenViewEvent = ScreenEventParams(secondaryContent, 15)

    private val physicalScreen = DeviceFeature.PHYSICAL_SCREEN
    /**
     * The test is looked up once at construction, and start, applyRating and complete all act on
     * this same object.
     */
    private val diagnosticTest: DiagnosticTest = diagnostic.getResultFor(physicalScreen)

    // Label resource of each selectable rating, in display order
    private val gradeOptions: List<Pair<Int, Rating>> = listOf(
        Rating.EXCELLENT.toScreenStateStringRes() to Rating.EXCELLENT,
        Rating.VERY_GOOD.toScreenStateStringRes() to Rating.VERY_GOOD,
        Rating.GOOD.toScreenStateStringRes() to Rating.GOOD,
        Rating.BAD.toScreenStateStringRes() to Rating.BAD
    )

    /**
     * Kotlin runs property initializers and init blocks in textual order, so gradeOptions and
     * diagnosticTest are already set here; moving this block above them would make it see nulls.
     */
    init {
        publishPartialState(
            title = resources.getString(R.string.diagnostic_test_declaration_screenState_declarative_title),
            subtitle = resources.getString(R.string.common_validate)
        )

        // The labels are in gradeOptions order, so a UI position such as 2 refers to
        // gradeOptions[2], which is GOOD.
        state.setValue(gradeOptions.map { resources.getString(it.first) }.toTypedArray())
        diagnosticTest.start()
        setActive(true)
    }

    override fun onStepSelected(position: Int) {
        // A position that isValidIndex rejects changes nothing: the test stays started and the
        // status is untouched.
        if (!isValidIndex(position, gradeOptions)) return

        val rating = gradeOptions[position].second
        // The rating goes into the test's extras before the test is completed, so it is present
        // whichever way the test ends.
        applyRating(diagnosticTest, rating)
        val isFailure = checkIfDeclarativeTestIsFailure.isEligible(
            diagnostic.context, rating, physicalScreen
        )
        // A true answer from isEligible means failure here. For example, if position 3 (BAD) is
        // judged a failure, the test completes false and the step ends ABORTED rather than
        // SUCCESS.
        if (isFailure) {
            diagnosticTest.complete(false)
            updateStatus(status = TaskOutcome.ABORTED)
        } else {
            diagnosticTest.complete(true)
            updateStatus(status = TaskOutcome.SUCCESS)
        }
    }
}
