package com.jalnerio.features.diagnostic.tests

import androidx.lifecycle.MutableLiveData
import diagnostic.model.TaskOutcome
import event.SingleUseEvent

/**
 * What the running test screens tell the test suites screen, held by DiagnosticActivity
 * (resultChannel). The field names are the ones its readers use: TestFragmentCallback kind 0 posts
 * each finished test's outcome to b, and the suites screen moves on to the next step from it; c is
 * true while a test screen is in progress, and the suites screen hides its step progress then.
 * Written here: the original class is lost.
 */
class TestResultChannel {
    @JvmField
    val b = MutableLiveData<SingleUseEvent<TaskOutcome>>()

    @JvmField
    val c = MutableLiveData<Boolean>()
}
