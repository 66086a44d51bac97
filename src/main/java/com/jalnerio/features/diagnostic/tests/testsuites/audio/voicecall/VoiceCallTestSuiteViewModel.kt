/*
 * Runs the earpiece speaker check as a multiple-choice test. It shows a before-test screen with no
 * back button and offers four answers. It plays a sound on request between prepare and release,
 * which are tied to the start and stop of the observed lifecycle owner. The chosen index updates
 * the earpiece test entry and is reported as SUCCESS or ABORTED.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.voicecall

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
import tracking.VoiceCallScreen

internal class VoiceCallTestSuiteViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val audioPlayer: AudioPlayer,
) : MultiChoiceViewModel(
    resources = resources,
    diagnostic = diagnostic,
    analytics = analytics,
) {

    override val speakerType = ScreenName.SPEAKER_INTERNAL

    override val testType = TestId.TEST_SPEAKER

    override val screen = VoiceCallScreen.SPEAKER

    private val test = diagnostic[ButtonType.SPEAKER_EAR]

    init {
        showBeforeTest(
            title = resources.getString(R.string.diagnostic_test_speakers_ear_before_title),
            message = resources.getString(R.string.diagnostic_test_speakers_ear_before_description),
            button = resources.getString(R.string.common_validate),
            backButton = false,
        )

        // The good answer comes first here, which matches onAnswered passing only index 0.
        choices.value = listOf(
            resources.getString(R.string.diagnostic_test_speakers_ear_answer_good),
            resources.getString(R.string.diagnostic_test_speakers_ear_answer_other1),
            resources.getString(R.string.diagnostic_test_speakers_ear_answer_other2),
            resources.getString(R.string.diagnostic_test_speakers_ear_answer_other3),
        ).toTypedArray()
    }

    override fun playSound() {
        audioPlayer.play()
    }

    override fun onStart(owner: LifecycleOwner) {
        audioPlayer.prepare()
    }

    override fun onStop(owner: LifecycleOwner) {
        audioPlayer.release()
    }

    override fun onAnswered(choice: Int) {
        // Choice 0 stores a pass and reports SUCCESS, while choices 1 to 3 store a failure and
        // report ABORTED.
        val isSuccess = choice == 0

        test.updateResult(isSuccess)
        sendResult(result = if (isSuccess) TestResult.SUCCESS else TestResult.ABORTED)
    }
}
