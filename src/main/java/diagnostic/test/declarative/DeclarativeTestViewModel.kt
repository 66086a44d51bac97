/*
 * Runs the self-declared physical body condition step. It offers four rating labels, records the
 * one the user picks on the physical case test, and marks the step as succeeded or aborted.
 * Construction publishes the title, fills state with the label strings, starts the test and
 * activates the step, so the test is already running before any selection. onStepSelected maps a
 * position to a rating, applies it, and asks the injected eligibility check whether that rating
 * counts as a failure.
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
import diagnostic.labels.toDeviceBodyStringRes
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticContext
import diagnostic.model.DiagnosticTest
import diagnostic.model.Rating
import diagnostic.model.TaskOutcome
import diagnostic.rating.applyRating
import diagnostic.ui.StepViewModel
import resources.R

class DeclarativeTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
    private val checkIfDeclarativeTestIsFailure: DiagnosticEligibility
) : StepViewModel(resources, diagnostic, analyticsRouter) {

    override val primaryContent: AppScreen = AppScreen.PHYSICAL_BODY_STATE
    override val secondaryContent: ScreenName = ScreenName.TEST_PHYSICAL_BODY_STATE
    // Kind 14 of the category constructor reports the PHYSICAL_BODY_STATE screen.
    override fun getScreenEvent(): ScreenViewEvent = ScreenEventParams(secondaryContent, 14)

    private val physicalCase = DeviceFeature.PHYSICAL_CASE
    /**
     * The test is fetched once for PHYSICAL_CASE. This same object is started in init and
     * completed in onStepSelected.
     */
    private val diagnosticTest: DiagnosticTest = diagnostic.getResultFor(physicalCase)

    // Label resource of each selectable rating, in display order
    private val gradeOptions: List<Pair<Int, Rating>> = listOf(
        Rating.EXCELLENT.toDeviceBodyStringRes() to Rating.EXCELLENT,
        Rating.VERY_GOOD.toDeviceBodyStringRes() to Rating.VERY_GOOD,
        Rating.GOOD.toDeviceBodyStringRes() to Rating.GOOD,
        Rating.BAD.toDeviceBodyStringRes() to Rating.BAD
    )

    init {
        publishPartialState(
            title = resources.getString(R.string.diagnostic_test_declaration_deviceBody_declarative_title),
            subtitle = resources.getString(R.string.common_validate)
        )

        // The labels keep the order of gradeOptions, so a position chosen from this list indexes
        // gradeOptions directly.
        state.setValue(gradeOptions.map { resources.getString(it.first) }.toTypedArray())
        diagnosticTest.start()
        setActive(true)
    }

    /**
     * Valid positions are 0 to 3. A position such as -1 or 4 returns early and leaves the test
     * started but not completed.
     */
    override fun onStepSelected(position: Int) {
        // Check if the given position is valid, if not then skip the rating update
        if (!isValidIndex(position, gradeOptions)) return

        // For example, position 1 gives VERY_GOOD and position 3 gives BAD.
        val rating = gradeOptions[position].second
        applyRating(diagnosticTest, rating)
        val isFailure = checkIfDeclarativeTestIsFailure.isEligible(
            diagnostic.context, rating, physicalCase
        )
        // Here a true result from isEligible means failure. The test then completes as false with
        // status ABORTED. Otherwise it completes as true with SUCCESS.
        if (isFailure) {
            diagnosticTest.complete(false)
            updateStatus(status = TaskOutcome.ABORTED)
        } else {
            diagnosticTest.complete(true)
            updateStatus(status = TaskOutcome.SUCCESS)
        }
    }
}
