/*
 * Shows the device body grade taken from the diagnostic config, with a description chosen for that
 * grade, and asks the user to confirm it using a vertical two-answer layout. A PHYSICAL_CASE
 * button item is created first, and its initializer builds and shows the declaration. The init
 * block then activates the item. The two answer callbacks store the item's passed flag and send
 * ABORTED or SUCCESS.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate

import android.content.res.Resources
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeOptions
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import i80.Diagnostic
import kh.ButtonTestItem
import kh.ButtonType
import kh.TestResult
import app.resources10.StringResourceIds as AccountStrings
import op.GradeBodyScreen
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import t90.ScreenColorTestHost
import xp0.ScreenName
import xp0.TestId

/**
 * Declarative test describing the device's body grade and asking the user to confirm it;
 * the answer is recorded in [state] before the result is sent.
 */
internal class GradeBodyStateTestViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarativeTestViewModel(res, diagnostic, analytics), ScreenColorTestHost {

    override val screen: ResultHolder = GradeBodyScreen
    override val testCategory: ScreenName = ScreenName.PHYSICAL_BODY_GRADE
    override val flow: TestId = TestId.TEST_PHYSICAL_BODY_GRADE

    val state: ButtonTestItem = diagnostic.createTestItem(ButtonType.PHYSICAL_CASE).also {
        // The safe calls give a null grade when the device config or its body is missing, and the
        // description is still built in that case.
        val grade = diagnostic.config.deviceConfig?.deviceBody?.grade
        showDeclaration(
            title = resources.getString(AccountStrings.diagnostic_test_declaration_deviceBody_declarative_title),
            description = resources
                .getString(AccountStrings.diagnostic_test_declaration_deviceBody_grade_descriptionDisplayed)
                .format(
                    grade?.name,
                    resources.getString(
                        when (grade?.grade) {
                            // Each listed grade number selects its own description resource, and
                            // any other value, including null or 5 through 9, falls to else and
                            // uses the same text as 0. For example, a grade of 11 selects the
                            // very_good text, which is formatted into the descriptionDisplayed
                            // template after the grade's name.
                            4 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_stallone
                            3 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_bronze
                            2 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_silver
                            1 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_gold
                            0 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_shiny
                            10 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_flawless
                            11 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_very_good
                            12 -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_eco
                            else -> AccountStrings.diagnostic_test_declaration_deviceBody_grade_description_shiny
                        }
                    ),
                ),
            positiveAnswer = res.getString(AccountStrings.diagnostic_test_declaration_deviceBody_grade_answer_positive_title),
            negativeAnswer = res.getString(AccountStrings.diagnostic_test_declaration_deviceBody_grade_answer_negative_title),
            layout = DeclarativeOptions.Layout.VERTICAL
        )
    }

    /**
     * This runs after the state initializer, so the declaration is already shown when the item is
     * activated.
     */
    init {
        state.activate()
    }

    /**
     * Aborts the test, sets the item's passed flag to false and reports ABORTED.
     */
    override fun onValidate() {
        abort()
        state.passed = false
        sendResult(result = TestResult.ABORTED)
    }

    /**
     * Succeeds the test, sets the item's passed flag to true and reports SUCCESS.
     */
    override fun onSkip() {
        succeed()
        state.passed = true
        sendResult(result = TestResult.SUCCESS)
    }
}
