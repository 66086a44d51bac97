/*
 * Asks the user to rate the device's physical body condition as one of four ratings. Setup in init
 * sets the title, the validate label and the choice labels, then starts the test case and its
 * timer. onAnswered turns the chosen index into a rating and stores it in the test's extras. It
 * then lets checkIfDeclarativeTestIsFailure judge that rating against the diagnostic source and
 * records the outcome.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.MultiChoiceViewModel
import declarative.CheckIfDeclarativeTestIsFailure
import diagnostic.Diagnostic
import screens.ScreenName
import screens.TestId
import app.resources10.StringResourceIds as AccountStrings
import tests.ConditionLabels
import diagnostic.model.Rating as ScreenCondition
import teststatus.TestStatus
import tests.TestTypeId
import tracking.ScreenColorNavigation

class DeviceBodyStateTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
    private val checkIfDeclarativeTestIsFailure: CheckIfDeclarativeTestIsFailure
) : MultiChoiceViewModel(resources, diagnostic, analyticsRouter) {

    override val screenState = ScreenColorNavigation()

    override val testType = ScreenName.PHYSICAL_BODY_STATE

    override val testKey = TestId.TEST_PHYSICAL_BODY_STATE

    /**
     * List order fixes the answer index: 0 is EXCELLENT, 1 VERY_GOOD, 2 GOOD and 3 BAD.
     */
    private val conditionOptions = listOf(
        ConditionLabels.labelRes(ScreenCondition.EXCELLENT) to ScreenCondition.EXCELLENT,
        ConditionLabels.labelRes(ScreenCondition.VERY_GOOD) to ScreenCondition.VERY_GOOD,
        ConditionLabels.labelRes(ScreenCondition.GOOD) to ScreenCondition.GOOD,
        ConditionLabels.labelRes(ScreenCondition.BAD) to ScreenCondition.BAD
    )

    private val deviceType = TestTypeId.PHYSICAL_CASE

    /**
     * Fetched once when the view model is built, and reused by init and onAnswered.
     */
    private val testCase = diagnostic.getTest(deviceType)

    init {
        this.setupChoices(
            resources.getString(AccountStrings.diagnostic_test_declaration_deviceBody_declarative_title),
            text = resources.getString(AccountStrings.common_validate)
        )
        // Labels are resolved in the same order as conditionOptions, so a tapped index maps
        // straight back to its rating.
        choices.k(conditionOptions.map { resources.getString(it.first) }.toTypedArray())

        testCase.start()
        isTimerActive = true
    }

    override fun onAnswered(answer: Int) {
        // An index outside 0..3 (for example -1) is ignored: nothing is stored and no result is
        // sent.
        if (answer !in conditionOptions.indices) return

        val deviceCondition = conditionOptions[answer].second
        // Stored as a Serializable under "deviceCondition" before the verdict, so it is present
        // whatever the outcome.
        testCase.extras.putSerializable("deviceCondition", deviceCondition)

        val isFailure = checkIfDeclarativeTestIsFailure.isFailure(
            diagnostic.source,
            deviceCondition,
            deviceType
        )

        // A failing rating marks the test unsuccessful and sends ABORTED; otherwise it succeeds
        // and sends SUCCESS. Picking index 3 (BAD), for example, yields whichever the checker
        // decides for BAD on this source.
        if (isFailure) {
            testCase.setSuccess(false)
            sendResult(status = TestStatus.ABORTED)
        } else {
            testCase.setSuccess(true)
            sendResult(status = TestStatus.SUCCESS)
        }
    }
}
