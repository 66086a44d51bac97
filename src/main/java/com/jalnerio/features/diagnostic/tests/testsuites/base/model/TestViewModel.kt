/*
 * Holds the shared state of diagnostic test screens. This covers a result input enabled after a
 * delay, one-shot events for status, exit dialog, back and finish, and analytics reporting.
 * setTimerActive turns the timer on or off, and startTimer then enables the input three seconds
 * later unless it is cancelled or already enabled. resultState re-emits each enabled change
 * together with the input type. sendResult stores the outcome, tracks a finished event with a
 * score and the failed features, and then publishes the status.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.base.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.capability.Diagnostic
import dialog.ExitDialog
import event.SingleUseEvent as Resource
import app.timeout.TimeoutVisibility as InputState
import app.timeout.DisplayMode as InputType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils.sendEvent
import localization.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import observers.TestLifecycleObserver
import app.diagnostic.status.isPassed
import analytics.tracking.EventSink
import testflow.ExitCancelListener
import testflow.ExitConfirmListener
import diagnostic.model.DeviceFeature as ButtonType
import diagnostic.model.TaskOutcome as TestResult
import tracking.TestExitedEvent
import tracking.TestFinishedEvent

internal abstract class TestViewModel(
    val res: Resources,
    val diagnostic: Diagnostic,
    override val analytics: AnalyticsRouter,
) : ViewModel(), EventSink, TestLifecycleObserver {

    /**
     * Keeps the pending enable delay so each restart, pause or deactivation can cancel it before
     * another delay is launched.
     */
    private var timerJob: Job? = null
    /**
     * Starts false, so startTimer from onResume only cancels until setTimerActive(true) is called.
     */
    private var isActive = false

    /**
     * Used as the default result in sendResult and stays ABORTED until a result is stored.
     */
    protected var resultStatus = TestResult.ABORTED

    /**
     * Lists the features whose stored results sendResult checks. It is empty by default, which
     * gives an empty failedTests list.
     */
    protected open val testTypes: List<ButtonType> = emptyList()

    protected open val inputType = InputType.TEXT

    protected val mutableStatus = MutableLiveData<Resource<TestResult>>()

    val status = mutableStatus as LiveData<Resource<TestResult>>

    private val exitDialog = MutableLiveData<Resource<ExitDialog>>()

    val exitDialogEvent = exitDialog as LiveData<Resource<ExitDialog>>

    private val mutableBackEvent = MutableLiveData<Resource<Unit>>()

    val backEvent = mutableBackEvent as LiveData<Resource<Unit>>

    /**
     * The input starts enabled only for the TEXT input type, and other types wait for the timer.
     */
    val enabled = MutableLiveData(
        inputType == InputType.TEXT
    )

    /** The state of the result input, derived from whether the input is enabled and from the
     * input type.
     */
    val resultState = MediatorLiveData<InputState>().apply {
        addSource(enabled) { value = InputState(isVisible = it, displayMode = inputType) }
    }

    val finishEvent = MutableLiveData<Resource<Unit>>()

    open val title = MutableLiveData(res.getString(R.string.diagnostic_options_title))

    /** Updates the view input.
     */
    fun setEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }

    /** Starts the timer to set the input to true. If the view is active and the input is not
     * enabled yet, the input becomes available after three seconds.
     */
    fun startTimer() {
        timerJob?.cancel()

        // If the input is already enabled there is nothing to wait for, and an inactive view
        // launches no delay.
        if (isActive && enabled.value != true) {
            timerJob = viewModelScope.launch {
                delay(3000)
                setEnabled(true)
            }
        }
    }

    protected fun setTimerActive(isActive: Boolean) {
        this.isActive = isActive

        if (isActive) {
            startTimer()
        } else {
            // Disabling here means a later setTimerActive(true) waits a full three seconds again.
            setEnabled(false)
            timerJob?.cancel()
        }
    }

    protected fun showExitDialog() {
        exitDialog.value = Resource(
            ExitDialog(
                title = res.getString(R.string.diagnostic_exit_title),
                message = res.getString(R.string.diagnostic_exit_alert_message),
                positive = res.getString(R.string.common_exit),
                negative = res.getString(R.string.common_cancel),
                listener = ExitConfirmListener(this),
                negativeListener = ExitCancelListener(this),
            )
        )
    }

    /**
     * Because onPause cancels the delay, a pause during the wait restarts the full three seconds
     * after resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
        startTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        timerJob?.cancel()
    }

    /** Reports that the test was exited and asks the screen to finish. */
    fun finishTest() {
        trackEvent(
            TestExitedEvent(diagnosticButtonType = testType, screen = speakerType),
        )
        sendEvent(null, finishEvent)
    }

    /** Stores the result of the test and reports it together with the failed tests. */
    protected fun sendResult(
        backButton: Boolean = false,
        result: TestResult = resultStatus,
        input: String? = null
    ) {
        resultStatus = result
        // For example, with two listed features of which one is not passed, the list holds that
        // one feature name in lower case.
        val failedTests = testTypes
            .map { diagnostic.getResultFor(it) }
            .filterNot { isPassed(it) }
            .map { it.feature.name.lowercase() }
        // The score is 1 only for SUCCESS, and any other outcome, including the default ABORTED,
        // reports 0.
        val score = if (resultStatus == TestResult.SUCCESS) 1 else 0

        trackEvent(
            TestFinishedEvent(
                screen = speakerType,
                diagnosticButtonType = testType,
                valueResult = score,
                valueInput = input,
                failedTests = failedTests,
            ),
        )

        // The status and the optional back event are set in a coroutine after the analytics event,
        // and the back event is set only when backButton is true.
        viewModelScope.launch {
            mutableStatus.value = Resource(resultStatus)
            if (backButton) {
                mutableBackEvent.value = Resource(Unit)
            }
        }
    }
}
