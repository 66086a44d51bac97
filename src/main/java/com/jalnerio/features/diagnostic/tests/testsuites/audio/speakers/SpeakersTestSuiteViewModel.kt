/*
 * Runs the main speaker check as a multiple-choice test. On creation it shows the before-test
 * screen with no back button and fills four answers. It plays a sound through the audio player on
 * request. Answering records pass or fail on the main speaker test entry and reports SUCCESS or
 * ABORTED through the base sendResult.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import audio.AudioPlayer
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.MultiChoiceViewModel
import diagnosis.Diagnostic
import localization.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import tagging.ScreenName
import tagging.TestId
import testing.ButtonType
import testing.TestResult
import tracking.Screen

internal class SpeakersTestSuiteViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val audioPlayer: AudioPlayer,
) : MultiChoiceViewModel(
    resources = resources,
    diagnostic = diagnostic,
    analytics = analytics,
) {

    override val speakerType = ScreenName.SPEAKER

    override val testType = TestId.TEST_SPEAKER

    override val screen = Screen.SPEAKER

    private val test = diagnostic[ButtonType.SPEAKER_MAIN]

    init {
        showBeforeTest(
            title = resources.getString(R.string.diagnostic_test_speakers_main_before_title),
            message = resources.getString(R.string.diagnostic_test_speakers_main_before_description),
            button = resources.getString(R.string.common_validate),
            backButton = false,
        )
        // The order of these answers matters because onAnswered passes only index 1, so moving the
        // good answer changes which choice succeeds.
        choices.value = listOf(
            resources.getString(R.string.diagnostic_test_speakers_main_answer_other1),
            resources.getString(R.string.diagnostic_test_speakers_main_answer_good),
            resources.getString(R.string.diagnostic_test_speakers_main_answer_other2),
            resources.getString(R.string.diagnostic_test_speakers_main_answer_other3),
        ).toTypedArray()
    }

    override fun playSound() {
        audioPlayer.play()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Prepare and release are paired on start and stop of the observed lifecycle owner, so
        // playSound is meant to run between them.
        audioPlayer.prepare()
    }

    override fun onStop(owner: LifecycleOwner) {
        audioPlayer.release()
    }

    override fun onAnswered(choice: Int) {
        // For example, choice 1 gives SUCCESS and a passed update, while choices 0, 2 and 3 give
        // ABORTED rather than a separate failure value.
        val isSuccess = choice == 1

        test.updateResult(isSuccess)
        sendResult(
            result = if (isSuccess) TestResult.SUCCESS else TestResult.ABORTED,
        )
    }
}
