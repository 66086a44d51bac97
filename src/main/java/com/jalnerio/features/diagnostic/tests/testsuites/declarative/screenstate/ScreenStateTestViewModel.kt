/*
 * Asks the user to rate the screen's physical condition by picking one of four grades, then
 * records the pick and ends the screen-state device test with success or abort. The `init` block
 * sets up the title, the validate text and the choice strings, and then starts the device test.
 * Later, `onAnswered` maps the picked position back to a `ScreenCondition` and stores it in the
 * test bundle. It then asks `checkIfDeclarativeTestIsFailure` whether that grade counts as a
 * failure for this device type and completes the test accordingly.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate

import android.content.res.Resources

import com.jalnerio.features.diagnostic.tests.testsuites.base.model.MultiChoiceViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.initMultiChoice

import i80.Diagnostic

import kh.ButtonType
import kh.ScreenCondition
import kh.ScreenConditionLabels
import kh.TestStatus

import kotlin.Pair

import app.resources10.StringResourceIds as AccountStrings

import op.ScreenStateResultHolder

import com.jalnerio.foundation.analytics.AnalyticsRouter

import xp0.TestId

import pa0.CheckIfDeclarativeTestIsFailure

class ScreenStateTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
    private val checkIfDeclarativeTestIsFailure: CheckIfDeclarativeTestIsFailure
) : MultiChoiceViewModel(resources, diagnostic, analyticsRouter) {

    override val category = xp0.ScreenName.PHYSICAL_SCREEN_STATE
    override val testId = TestId.TEST_PHYSICAL_SCREEN_STATE

    override val resultHolder = ScreenStateResultHolder()
    private val deviceType = ButtonType.PHYSICAL_SCREEN
    private val deviceTest = diagnostic.createTest(deviceType)
    /**
     * The order of this list is the contract between the displayed choices and `onAnswered`:
     * position 0 is EXCELLENT and position 3 is BAD.
     */
    private val conditionChoices: List<Pair<Int, ScreenCondition>> = listOf(
        ScreenConditionLabels.labelRes(ScreenCondition.EXCELLENT) to ScreenCondition.EXCELLENT,
        ScreenConditionLabels.labelRes(ScreenCondition.VERY_GOOD) to ScreenCondition.VERY_GOOD,
        ScreenConditionLabels.labelRes(ScreenCondition.GOOD) to ScreenCondition.GOOD,
        ScreenConditionLabels.labelRes(ScreenCondition.BAD) to ScreenCondition.BAD
    )

    init {
        initMultiChoice(
            this,
            resources.getString(AccountStrings.diagnostic_test_declaration_screenState_declarative_title),
            resources.getString(AccountStrings.common_validate),
            false
        )

        // Each label string is built in the same order as `conditionChoices`, so the index the
        // user taps maps directly back to the matching condition.
        val stringChoices = conditionChoices.map { resources.getString(it.first) }.toTypedArray()
        choices.value = stringChoices

        deviceTest.start()
    }

    override fun onAnswered(position: Int) {
        // Out-of-range positions, such as -1 or 4 with four choices, return silently without
        // completing the test or sending any result.
        if (position < 0 || conditionChoices.size <= position) return
        val (_, condition) = conditionChoices[position]

        // The condition is stored before the outcome is decided, so the bundle carries it on both
        // the failure path and the success path.
        deviceTest.bundle.putSerializable("deviceCondition", condition)

        val test = productRecommendationMapper.source

        // When the grade is judged a failure, the test is completed with false and reported as
        // ABORTED. The `return` stops it from also being completed as a success.
        if (checkIfDeclarativeTestIsFailure.isFailure(test, condition, deviceType)) {
            deviceTest.complete(false)
            sendResult(status = TestStatus.ABORTED)
            return
        }

        deviceTest.complete(true)
        sendResult(status = TestStatus.SUCCESS)
    }
}
