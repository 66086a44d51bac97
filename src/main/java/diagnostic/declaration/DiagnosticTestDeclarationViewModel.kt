/*
 * Runs the declarative physical-body grade step. On creation it builds a description of the booked
 * grade, shows a two-button dialog and marks the physical-case result as started. The confirm and
 * dismiss callbacks then track the outcome, store a boolean result and update the screen status,
 * so they must only run after init has finished.
 */
package diagnostic.declaration

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import app.diagnostics.events.PhysicalBodyGradeParams
import app.resources10.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DiagnosticLayout
import tracking.DiagnosticTracker

internal class DiagnosticTestDeclarationViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarableScreenViewModel(res, diagnostic, analytics), ExtendedContract {

    override val primaryContent: AppScreen =
        AppScreen.PHYSICAL_BODY_GRADE
    override val secondaryContent: ScreenName =
        ScreenName.TEST_PHYSICAL_BODY_GRADE
    override fun getScreenEvent(): ScreenViewEvent = PhysicalBodyGradeParams.PHYSICAL_BODY_GRADE_PARAMS

    /**
     * This is fetched once and declared above init, so it is already set when init calls
     * markStarted on it. Moving it below init would leave it unset at that call.
     */
    private val caseDeclaration: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.PHYSICAL_CASE)

    init {
        // First we show a popup to ask the user which grade he's declaring
        val grade = diagnostic.context.booking?.detail?.grade
        val title = res.getString(R.string.diagnostic_test_declaration_deviceBody_declarative_title)
        // The format string receives the grade label first and the state-specific description
        // second.
        val description = String.format(
            res.getString(R.string.diagnostic_test_declaration_deviceBody_grade_descriptionDisplayed),
            grade?.label,
            res.getString(
                when (grade?.state) {
                    // Each state code selects one description string. A null grade or an unlisted
                    // state, for example 7, falls back to the shiny text, the same as state 0.
                    12 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_eco
                    0 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_shiny
                    11 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_very_good
                    10 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_flawless
                    1 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_gold
                    2 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_silver
                    3 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_bronze
                    4 -> R.string.diagnostic_test_declaration_deviceBody_grade_description_stallone
                    else -> R.string.diagnostic_test_declaration_deviceBody_grade_description_shiny
                }
            )
        )
        // The positive and negative titles are passed along with vertical button alignment; the
        // taps come back through onConfirm and onDismiss.
        showDialog(
            title,
            description,
            res.getString(R.string.diagnostic_test_declaration_deviceBody_grade_answer_positive_title),
            negativeBtnTitle = res.getString(R.string.diagnostic_test_declaration_deviceBody_grade_answer_negative_title),
            buttonsAlignment = DiagnosticLayout.VERTICAL,
        )
        // The case result is marked started only after the dialog request has been issued.
        caseDeclaration.markStarted()
    }

    /**
     * Confirming tracks an abort, stores false for the case and ends with status ABORTED.
     */
    override fun onConfirm() {
        DiagnosticTracker.trackAborted(this)
        caseDeclaration.setResult(false)
        updateStatus(status = TaskOutcome.ABORTED)
    }

    /**
     * Dismissing tracks success, stores true for the case and ends with status SUCCESS.
     */
    override fun onDismiss() {
        DiagnosticTracker.trackSucceeded(this)
        caseDeclaration.setResult(true)
        updateStatus(status = TaskOutcome.SUCCESS)
    }
}
