/*
 * Runs the declarative vibrator check. On construction it fills in the prompt's title, description
 * and both action labels from string resources, and it starts the vibrator diagnostic test. The
 * validate and skip handlers each run the base handling first. Each then closes that same test
 * with its own bypass flag and reports a result, while screen, test type and id identify the check
 * to the base class.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.vibrator.model

import android.content.res.Resources
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import testing.ButtonType
import testing.TestResult
import app.resources10.StringResourceIds as AccountStrings
import screens.VibratorTestScreen
import tracking.Analytics
import testinfo.ScreenName
import testinfo.TestId
import diagnostics.Diagnostic
import host.ScreenColorTestHost

internal class VibratorTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: Analytics,
) : DeclarativeTestViewModel(resources, diagnostic, analytics),
    ScreenColorTestHost {

    override val screen = VibratorTestScreen
    override val testType = ScreenName.VIBRATE
    override val testId = TestId.TEST_VIBRATOR

    /**
     * Fetched once, so init and both handlers start and finish the same test object.
     */
    private val diagnosticTest = diagnostic.getTest(ButtonType.VIBRATOR)

    init {

        declare(
            title = resources.getString(AccountStrings.diagnostic_test_vibrator_declarative_title),
            description = resources.getString(AccountStrings.diagnostic_test_vibrator_declarative_description),
            actionPositive = resources.getString(AccountStrings.diagnostic_test_vibrator_declarative_positive),
            actionNegative = resources.getString(AccountStrings.diagnostic_test_vibrator_declarative_negative)
        )

        // Starting here ties the test's start to the creation of the view model, before any user
        // action.
        diagnosticTest.start()
    }

    override fun onValidate() {
        super.onValidate()

        diagnosticTest.finish(isBypassed = false)
        sendResult(result = TestResult.ABORTED)
    }

    override fun onSkip() {
        super.onSkip()

        // Skipping is recorded as bypassed, unlike validation.
        diagnosticTest.finish(isBypassed = true)
        sendResult(result = TestResult.SUCCESS)
    }
}
