/*
 * Asks the user a yes/no question about the device's functional state. Building the class creates
 * a FUNCTIONAL_STATE button item, shows the declaration with localized yes/no answers, and then
 * activates the item. After that, one of the two answer callbacks sets the item's passed flag and
 * sends the matching test result.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional

import android.content.res.Resources
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import i80.Diagnostic
import kh.ButtonTestItem
import kh.ButtonType
import kh.TestResult
import app.resources10.StringResourceIds as AccountStrings
import op.FunctionalScreen
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import t90.ScreenColorTestHost
import xp0.ScreenName
import xp0.TestId

/**
 * Declarative test asking the user a yes/no question about the device's functional state;
 * the answer is recorded in [state] before the result is sent.
 */
internal class FunctionalTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarativeTestViewModel(resources, diagnostic, analytics), ScreenColorTestHost {

    override val screen: ResultHolder = FunctionalScreen
    override val testCategory: ScreenName = ScreenName.FUNCTIONAL
    override val flow: TestId = TestId.BUYBACK

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the declaration
     * is shown while this item is being created, before the init block activates it.
     */
    val state: ButtonTestItem = diagnostic.createTestItem(ButtonType.FUNCTIONAL_STATE).also {
        showDeclaration(
            title = resources.getString(AccountStrings.diagnostic_test_declaration_functional_declarative_title),
            positiveAnswer = resources.getString(AccountStrings.common_yes),
            negativeAnswer = resources.getString(AccountStrings.common_no),
        )
    }

    init {
        state.activate()
    }

    /**
     * Aborts the test, records the item as failed and reports ABORTED, in that order.
     */
    override fun onValidate() {
        abort()
        state.passed = false
        sendResult(result = TestResult.ABORTED)
    }

    /**
     * Mirrors onValidate with the opposite outcome: it succeeds, marks the item passed and reports
     * SUCCESS.
     */
    override fun onSkip() {
        succeed()
        state.passed = true
        sendResult(result = TestResult.SUCCESS)
    }
}
