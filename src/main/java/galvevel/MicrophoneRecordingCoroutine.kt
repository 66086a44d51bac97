/*
 * Records the microphone test by filling every slot of amplitudes with one reading per 100 ms and
 * updating the wave and its progress as it goes. It then stops the recorder, shows the listen
 * dialog without buttons, switches the icon and border to their finished look and re-enables the
 * screen.
 */
package galvevel

import android.view.View
import app.resources5.ResourceIds
import app.diagnostic3.DrawableRes
import app.icon.IconState
import kotlinx.coroutines.delay
import app.resources10.StringResourceIds

internal suspend fun MicrophoneTestViewModel.RecordingCoroutine() {

    val sampleCount = amplitudes.size

    // The first reading is discarded.
    audioRecorder.readAmplitude()

    // Progress is (index + 1) / sampleCount: with 50 slots, the first reading gives 0.02 and the
    // last gives 1.0, about five seconds in all.
    for (index in 0..<sampleCount) {
        amplitudes[index] = audioRecorder.readAmplitude()
        // The same array is set each time; LiveData setValue notifies observers even when the
        // reference is unchanged.
        waveformState.amplitudes.value = amplitudes
        waveformState.progress.value = (index + 1f) / sampleCount
        delay(100L)
    }

    // Set before the dialog and icon change, so primaryContent reports MICRO_END from here on.
    isRecording = true
    audioRecorder.stop()

    showDialog(
        title = res.getString(StringResourceIds.diagnostic_test_microphone_subtitle_listen),
        positiveBtnVisibility = View.GONE,
        negativeBtnVisibility = View.GONE,
    )

    // IconState is Java: positional (background, flag, icon); the flag is what this call named enabled.
    uiState.value = IconState(
        ResourceIds.background_action_success_hi,
        true,
        DrawableRes.ic_play_arrow_white_48dp,
    )

    waveformState.borderColor.value = ResourceIds.border_static_default_low

    setEnabled(true)
}
