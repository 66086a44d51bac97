/*
 * Shows a yes/no question about water damage and ends the WATER device test according to the
 * answer. The `init` block sets the title, a "no issue" left button and an "issue" right button,
 * then starts the test. `onValidate` runs the `ScreenColorTestHost` behaviour and then completes
 * the test as failed with ABORTED. `onSkip` runs the host behaviour and then completes it as
 * passed with SUCCESS.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.water

import android.content.res.Resources

import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.initDeclarativeTest

import i80.Diagnostic

import kh.ButtonType
import kh.TestStatus

import app.resources10.StringResourceIds as AccountStrings

import op.WaterResultHolder

import com.jalnerio.foundation.analytics.AnalyticsRouter

import t90.ScreenColorTestHost

import xp0.ScreenName
import xp0.TestId

class WaterTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : DeclarativeTestViewModel(resources, diagnostic, analytics),
    ScreenColorTestHost {

    /**
     * `WaterResultHolder` is used without a constructor call, so every instance of this view model
     * shares that single object.
     */
    override val resultHolder = WaterResultHolder
    override val category: ScreenName = ScreenName.WATER
    override val testId = TestId.TEST_WATER

    private val deviceTest = diagnostic.createTest(ButtonType.WATER)

    init {
        initDeclarativeTest(
            testViewModel = this,
            title = resources.getString(AccountStrings.diagnostic_test_declaration_water_declarative_title),
            leftButtonText = resources.getString(AccountStrings.diagnostic_test_declaration_water_noissue),
            rightButtonText = resources.getString(AccountStrings.diagnostic_test_declaration_water_issue)
        )
        // The test starts once, at construction, and is completed only by `onValidate` or
        // `onSkip`.
        deviceTest.start()
    }

    override fun onValidate() {
        // The qualifier picks the `ScreenColorTestHost` implementation of `onValidate` before the
        // failure result is recorded.
        super<ScreenColorTestHost>.onValidate()

        deviceTest.complete(false)
        sendResult(status = TestStatus.ABORTED)
    }

    override fun onSkip() {
        super<ScreenColorTestHost>.onSkip()

        deviceTest.complete(true)
        sendResult(status = TestStatus.SUCCESS)
    }
}
