/*
 * Runs the physical screen grade check as a declaration dialog. Building the view model looks up
 * the booking's grade, fills the dialog text from it, shows the dialog and starts the physical
 * screen test. The user's answer then ends that test through onDismiss or onConfirm. Each of these
 * tracks the event, finishes the runner with a confirmed flag and publishes a TaskOutcome.
 */
package diagnostic2

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import app.diagnostics.events.PhysicalScreenGradeParams
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DiagnosticLayout
import diagnostic.ui.DiagnosticViewModel
import tracking.DiagnosticTracker

internal class PhysicalScreenTestDeclaration(res: Resources, diagnostic: Diagnostic, analytics: AnalyticsRouter):
    DeclarableScreenViewModel(res, diagnostic, analytics), ExtendedContract {

    override fun getScreenEvent(): ScreenViewEvent = PhysicalScreenGradeParams.PHYSICAL_SCREEN_GRADE_PARAMS
    override val primaryContent: AppScreen = AppScreen.PHYSICAL_SCREEN_GRADE
    override val secondaryContent: ScreenName = ScreenName.TEST_PHYSICAL_SCREEN_GRADE
    /**
     * This is the test for the physical screen feature, shared by init and the two answer
     * handlers.
     */
    private val runner: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.PHYSICAL_SCREEN)

    init {
        // Booking, detail and grade may each be null. A missing grade still yields a description,
        // as the branch below shows.
        val bookingDetail = diagnostic.context.booking?.detail
        val grade = bookingDetail?.grade
        val title = res.getString(StringResourceIds.diagnostic_test_declaration_screenState_declarative_title)
        val description = res.getString(StringResourceIds.diagnostic_test_declaration_screenState_grade_descriptionDisplayed).format(
            grade?.label,
            res.getString(when (grade?.state) {
                10 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_flawless
                0 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_shiny
                1 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_gold
                2 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_silver
                3 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_bronze
                11 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_very_good
                12 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_eco
                4 -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_stallone
                else -> StringResourceIds.diagnostic_test_declaration_screenState_grade_description_shiny
            })
        )
        val positiveText = res.getString(StringResourceIds.diagnostic_test_declaration_screenState_grade_answer_positive_title)
        val negativeText = res.getString(StringResourceIds.diagnostic_test_declaration_screenState_grade_answer_negative_title)
        showDialog(
            title = title,
            description = description,
            positiveBtnTitle = positiveText,
            negativeBtnTitle = negativeText,
            buttonsAlignment = DiagnosticLayout.VERTICAL,
        )
        // The runner starts only after the dialog is requested, so the test is open before either
        // answer handler can finish it.
        runner.start()
    }

    /**
     * The event is tracked first, then the runner is finished, and the status is published last.
     */
    override fun onDismiss() {
        DiagnosticTracker.trackSucceeded(this)
        runner.finish(confirmed = true)
        updateStatus(status = TaskOutcome.SUCCESS)
    }

    override fun onConfirm() {
        DiagnosticTracker.trackAborted(this)
        runner.finish(confirmed = false)
        updateStatus(status = TaskOutcome.ABORTED)
    }
}
