/*
 * Shows a two-button declaration for the SIM/DALROBEX check and turns the user's answer into the
 * result of the DALROBEX device test. The `init` block chooses one of two titles depending on
 * `hasDalroBexOrder()`, sets the positive and negative button texts, and starts the device test.
 * `onValidate` and `onSkip` each first run the `ScreenColorTestHost` implementation of the same
 * method. Then `onValidate` completes the test as a failure with ABORTED, and `onSkip` completes
 * it as a success with SUCCESS.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock

import android.content.res.Resources

import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.initDeclarativeTest

import i80.Diagnostic

import kh.ButtonType
import kh.TestStatus

import app.resources10.StringResourceIds as AccountStrings

import op.SimLockResultHolder

import com.jalnerio.foundation.analytics.AnalyticsRouter

import t90.ScreenColorTestHost

import xp0.ScreenName
import xp0.TestId

class SimLockTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : DeclarativeTestViewModel(resources, diagnostic, analytics),
    ScreenColorTestHost {

    override val category: ScreenName = ScreenName.SIM
    override val testId = TestId.TEST_SIM
    override val resultHolder = SimLockResultHolder()

    private val deviceTest = diagnostic.createTest(ButtonType.DALROBEX)

    init {
        initDeclarativeTest(
            testViewModel = this,
            title = if (productRecommendationMapper.hasDalroBexOrder()) {
                resources.getString(AccountStrings.diagnostic_test_declaration_dalrobex_order_declarative_title)
            } else {
                resources.getString(AccountStrings.diagnostic_test_declaration_dalrobex_declarative_title)
            },
            leftButtonText = resources.getString(AccountStrings.diagnostic_test_declaration_dalrobex_positive),
            rightButtonText = resources.getString(AccountStrings.diagnostic_test_declaration_dalrobex_negative)
        )
        // The device test is started here, so it is already running before either `onValidate` or
        // `onSkip` completes it.
        deviceTest.start()
    }

    override fun onValidate() {
        // The qualifier calls the `ScreenColorTestHost` version specifically, not any version
        // inherited from `DeclarativeTestViewModel`.
        super<ScreenColorTestHost>.onValidate()

        deviceTest.complete(false)
        sendResult(status = TestStatus.ABORTED)
    }

    /**
     * This is the success path: after the host's `onSkip`, the test is completed with true.
     */
    override fun onSkip() {
        super<ScreenColorTestHost>.onSkip()

        deviceTest.complete(true)
        sendResult(status = TestStatus.SUCCESS)
    }
}
