/*
 * Shows the screen-state description for the device grade taken from the diagnostic config and
 * asks the user to confirm it using a vertical two-answer layout. Creating the PHYSICAL_SCREEN
 * button item builds and shows the declaration as a side effect, and the init block then activates
 * that item. The two answer callbacks write the item's passed flag and send ABORTED or SUCCESS, so
 * the flag is set before the result is sent.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate

import android.content.res.Resources
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeOptions
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import i80.Diagnostic
import kh.ButtonTestItem
import kh.ButtonType
import kh.TestResult
import app.resources10.StringResourceIds as AccountStrings
import op.GradeScreenStateScreen
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import t90.ScreenColorTestHost
import xp0.ScreenName
import xp0.TestId

/**
 * Declarative test describing the expected screen state for the device's grade and asking the
 * user to confirm it; the answer is recorded in [state] before the result is sent.
 */
internal class GradeScreenStateTestViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarativeTestViewModel(res, diagnostic, analytics), ScreenColorTestHost {

    override val screen: ResultHolder = GradeScreenStateScreen
    override val testCategory: ScreenName = ScreenName.PHYSICAL_SCREEN_GRADE
    override val flow: TestId = TestId.TEST_PHYSICAL_SCREEN_GRADE

    val state: ButtonTestItem = diagnostic.createTestItem(ButtonType.PHYSICAL_SCREEN).also {
        // This reads the same deviceBody grade as the body-grade test, and it is null when the
        // device config or body is absent.
        val grade = diagnostic.config.deviceConfig?.deviceBody?.grade
        showDeclaration(
            title = resources.getString(AccountStrings.diagnostic_test_declaration_screenState_declarative_title),
            description = resources
                .getString(AccountStrings.diagnostic_test_declaration_screenState_grade_descriptionDisplayed)
                .format(
                    grade?.name,
                    resources.getString(
                        when (grade?.grade) {
                            // The grade number picks a screenState description resource, and any
                            // unlisted value or null uses the same text as grade 0 through else.
                            // For example, a grade of 3 selects the bronze text, which becomes the
                            // second argument of the descriptionDisplayed template, after the
                            // grade's name.
                            4 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_stallone
                            3 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_bronze
                            2 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_silver
                            1 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_gold
                            0 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_shiny
                            10 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_flawless
                            11 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_very_good
                            12 -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_eco
                            else -> AccountStrings.diagnostic_test_declaration_screenState_grade_description_shiny
                        }
                    ),
                ),
            positiveAnswer = res.getString(AccountStrings.diagnostic_test_declaration_screenState_grade_answer_positive_title),
            negativeAnswer = res.getString(AccountStrings.diagnostic_test_declaration_screenState_grade_answer_negative_title),
            layout = DeclarativeOptions.Layout.VERTICAL
        )
    }

    /**
     * Because property initializers run first, activation happens only after the declaration has
     * been shown.
     */
    init {
        state.activate()
    }

    /**
     * Aborts the test, records the item as not passed and reports ABORTED to the diagnostic flow.
     */
    override fun onValidate() {
        abort()
        state.passed = false
        sendResult(result = TestResult.ABORTED)
    }

    /**
     * Succeeds the test, records the item as passed and reports SUCCESS to the diagnostic flow.
     */
    override fun onSkip() {
        succeed()
        state.passed = true
        sendResult(result = TestResult.SUCCESS)
    }
}
