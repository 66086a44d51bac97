package diagnostic.voicecall

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.annotation.RawRes
import androidx.lifecycle.LifecycleOwner
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.diagnostics.events.SpeakerInternalTestEvent
import app.dispatch4.AudioPlayer
import app.dispatch4.TestMediaKind
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import diagnostic.ui.StepViewModel
import diagnostic.ui.publishState

/**
 * Earpiece check, the SPEAKER_EAR twin of SpeakerTestViewModel (the Koin definition builds it with
 * resources, diagnostic, analytics and the audio player). It shares the TEST_SPEAKER category and
 * reports the internal speaker screen; as in the earlier VoiceCallTestSuiteViewModel, the "good"
 * answer comes first, so only index 0 passes.
 */
class VoiceCallTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val audioPlayer: AudioPlayer
) : StepViewModel(resources, diagnostic, analytics) {

    override val secondaryContent: ScreenName = ScreenName.TEST_SPEAKER
    override val primaryContent: AppScreen = AppScreen.SPEAKER_INTERNAL
    override fun getScreenEvent(): ScreenViewEvent = SpeakerInternalTestEvent.instance

    private val component: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.SPEAKER_EAR)

    init {
        publishState(
            title = resources.getString(StringResourceIds.diagnostic_test_speakers_ear_before_title),
            paragraph = resources.getString(StringResourceIds.diagnostic_test_speakers_ear_before_description),
            submitButtonTxt = resources.getString(StringResourceIds.common_validate),
            false
        )

        state.setValue(
            arrayOf(
                resources.getString(StringResourceIds.diagnostic_test_speakers_ear_answer_good),
                resources.getString(StringResourceIds.diagnostic_test_speakers_ear_answer_other1),
                resources.getString(StringResourceIds.diagnostic_test_speakers_ear_answer_other2),
                resources.getString(StringResourceIds.diagnostic_test_speakers_ear_answer_other3)
            )
        )
    }

    /** Plays the test clip once on the stream of [kind]. Guess: no loop, as the other test sounds. */
    fun playMedia(@RawRes resId: Int, kind: TestMediaKind) = audioPlayer.play(resId, false, kind)

    override fun stopPlayback() = audioPlayer.stop()

    override fun onStepSelected(index: Int) {
        val isSuccess = index == 0
        component.pass(isSuccess)
        updateStatus(status = if (isSuccess) TaskOutcome.SUCCESS else TaskOutcome.ABORTED)
    }

    override fun onStart(owner: LifecycleOwner) = audioPlayer.resume()
    override fun onStop(owner: LifecycleOwner) = audioPlayer.pause()
}
