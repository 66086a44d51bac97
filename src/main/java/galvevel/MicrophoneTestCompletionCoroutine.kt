/*
 * Replays the progress sweep over the stored samples at the recording's pace without taking new
 * readings. It then stops playback, restores the idle icon and border, shows the declarative
 * question and moves to the next step.
 */
package galvevel

import app.resources5.ResourceIds
import belmerex.showDialogWithDefaults
import app.diagnostic3.DrawableRes
import app.icon.IconState
import kotlinx.coroutines.delay
import app.diagnostics.events.MicroEndTestEvent
import app.resources10.StringResourceIds

internal suspend fun MicrophoneTestViewModel.MicrophoneTestCompletionCoroutine() {

    val sampleCount = amplitudes.size

    for (index in 0..<sampleCount) {
        waveformState.progress.value = (index + 1f) / sampleCount
        delay(100L)
    }

    audioPlayer.stop()

    uiState.value = IconState(
        backgroundColorResId = ResourceIds.background_action_success_hi,
        iconResId = DrawableRes.ic_play_arrow_white_48dp,
        enabled = true,
    )

    waveformState.borderColor.value = ResourceIds.border_static_default_low

    // A visibility of 0 is View.VISIBLE, so both buttons show.
    showDialogWithDefaults(
        resources.getString(StringResourceIds.diagnostic_test_microphone_declarative_title),
        buttonVisibility = 0,
        secondaryButtonVisibility = 0,
    )

    // Switched before goToNextStep, so getScreenEvent returns the end event from then on.
    permissionAction = MicroEndTestEvent.instance
    goToNextStep()
}
