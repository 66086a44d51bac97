/*
 * Runs a screen-color test that starts at a before-start step, then emits each color in turn
 * through colorEvents and afterwards moves stateHolder to DECLARATIVE, where the user answers. In
 * DECLARATIVE, onSkip shows the color screen, enables the color item and sends SUCCESS, while
 * onValidate hides it, disables the item and sends ABORTED. From BEGIN, onSkip starts the sequence
 * just as onStartTest does; in any other state both calls do nothing.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.screencolor.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ResultHolder
import android.content.res.Resources
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import colorhost.ScreenColorHost
import colortest.ScreenColorState
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import diagnostic.Diagnostic
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import localization.R
import navigation.ScreenColorNavigation
import state.MutableStateHolder
import testhost.ScreenColorTestHost
import testitems.ButtonTestItem
import testitems.ButtonType
import testitems.TestResult
import tracking.ScreenName
import tracking.TestId

class ScreenColorTestViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarativeTestViewModel(res, diagnostic, analytics), ScreenColorTestHost,
    ScreenColorHost {

    override val testId = TestId.TEST_SCREEN_COLORS

    /**
     * The getter builds a new navigation object on each read, using screenName as it stands at
     * that moment.
     */
    override val pages: ResultHolder
        get() = ScreenColorNavigation(screenName)

    /**
     * Emission order of the sequence.
     */
    val colors = arrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE)

    private val colorButton: ButtonTestItem

    override var screenName: ScreenName = ScreenName.SCREEN_COLORS_START

    /**
     * Receives each color int in turn and keeps the last one shown.
     */
    val colorEvents = MutableLiveData<Int>()

    /**
     * Stays BEGIN while the colors run and changes only when the sequence finishes.
     */
    val stateHolder = MutableStateHolder<ScreenColorState>(ScreenColorState.BEGIN, false)

    init {
        colorButton = diagnostic.getTestItem(ButtonType.SCREEN_COLORS)

        showStep(
            title = res.getString(R.string.diagnostic_test_screenColors_before_start_title),
            buttonText = res.getString(R.string.diagnostic_test_screenColors_before_start_button),
            visibility = 8,
        )

        setEnabled(false)
    }

    override fun onStartTest() {
        startColorSequence()
    }

    override fun onValidate() {
        // Ignored before the sequence ends, so an early validate has no effect.
        if (stateHolder.value == ScreenColorState.DECLARATIVE) {
            hideColorScreen()
            colorButton.setEnabled(false)
            sendResult(result = TestResult.ABORTED)
        }
    }

    override fun onSkip() {
        when (stateHolder.value) {
            ScreenColorState.BEGIN -> startColorSequence()
            ScreenColorState.DECLARATIVE -> {
                showColorScreen()
                colorButton.setEnabled(true)
                sendResult(result = TestResult.SUCCESS)
            }
            else -> {}
        }
    }

    /**
     * Emits every color value in turn, each held on screen for 1.8 seconds, and only then switches
     * to DECLARATIVE, so the answer step follows the last color.
     */
    private fun startColorSequence() {
        // Runs in viewModelScope, so clearing the ViewModel cancels it midway. With five colors,
        // DECLARATIVE is set after 5 × 1800 = 9000 ms.
        viewModelScope.launch {
            colors.forEach {
                colorEvents.value = it
                delay(1800L)
            }
            stateHolder.value = ScreenColorState.DECLARATIVE
        }
    }
}
