/*
 * Runs the main speaker check as a single-choice step. init publishes the before-test title,
 * description and validate button, then puts four answer strings into state. playMedia plays a raw
 * clip through the injected AudioPlayer. onStepSelected passes or fails the SPEAKER_MAIN result
 * from the chosen index and reports the outcome. Playback follows the lifecycle owner, pausing on
 * stop and resuming on start, and stopPlayback ends it.
 */
package diagnostic.speaker

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.diagnostics.events.SpeakerTestEvent
import androidx.annotation.RawRes
import app.dispatch4.AudioPlayer
import app.dispatch4.TestMediaKind
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import diagnostic.ui.StepViewModel
import diagnostic.ui.publishState

class SpeakerTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val audioPlayer: AudioPlayer
) : StepViewModel(resources, diagnostic, analytics) {

    override val secondaryContent: ScreenName = ScreenName.TEST_SPEAKER
    override val primaryContent: AppScreen = AppScreen.SPEAKER
    override fun getScreenEvent(): ScreenViewEvent = SpeakerTestEvent.instance

    private val component: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.SPEAKER_MAIN)

    init {
        publishState(
            title = resources.getString(StringResourceIds.diagnostic_test_speakers_main_before_title),
            paragraph = resources.getString(StringResourceIds.diagnostic_test_speakers_main_before_description),
            submitButtonTxt = resources.getString(StringResourceIds.common_validate),
            false
        )

        // Order matters here, because onStepSelected treats index 1 as success, so the good answer
        // must stay second.
        state.setValue(
            arrayOf(
                resources.getString(StringResourceIds.diagnostic_test_speakers_main_answer_other1),
                resources.getString(StringResourceIds.diagnostic_test_speakers_main_answer_good),
                resources.getString(StringResourceIds.diagnostic_test_speakers_main_answer_other2),
                resources.getString(StringResourceIds.diagnostic_test_speakers_main_answer_other3)
            )
        )
    }

    /** Plays the test clip once on the stream of [kind]. Guess: no loop, as the other test sounds. */
    fun playMedia(@RawRes resId: Int, kind: TestMediaKind) = audioPlayer.play(resId, false, kind)

    override fun stopPlayback() = audioPlayer.stop()

    override fun onStepSelected(index: Int) {
        // Index 1 is the "good" answer in the options above
        val isSuccess = index == 1
        // Any index other than 1, including one outside the four answers, records a failed result
        // and an ABORTED status.
        component.pass(isSuccess)
        updateStatus(status = if (isSuccess) TaskOutcome.SUCCESS else TaskOutcome.ABORTED)
    }

    /**
     * This pause and resume pair follows the owner's start and stop, apart from stopPlayback's
     * full stop.
     */
    override fun onStart(owner: LifecycleOwner) = audioPlayer.resume()
    override fun onStop(owner: LifecycleOwner) = audioPlayer.pause()
}
