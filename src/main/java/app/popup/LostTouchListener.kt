package app.popup

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.events.RECORD
import analytics.events2.TapEvent
import app.analytics.logging.logEvent
import app.analytics.screen.trackEvent
import app.analytics.ui.UiAction
import app.audio.AudioUsage
import app.diagnostic.microphone.R as MicrophoneR
import app.icon.IconState
import app.theme.R as ThemeR
import app.ui.touch.TapDebouncer
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import kotlinx.coroutines.launch

/**
 * Types 1 and 4 of the R8-merged touch-listener group TouchListener (moved out of it, bodies
 * unchanged; types 0 and 5 are built and stay there): the micro test's record/play touch and a
 * double-tap debouncer. Nothing constructs these types, so this file is kept out of the build.
 */
@SuppressLint("ClickableViewAccessibility")
class LostTouchListener(private val type: Int, private val target: Any) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = when (type) {
        1 -> {
            val viewModel = (target as MicroTestFragment).viewModel
            // While recording, a touch switches to playback of the recorded file; otherwise it
            // starts recording.
            if (viewModel.isRecording) {
                viewModel.logEvent(TapEvent(UiAction.PLAY, viewModel.screenName))
                viewModel.audioPlayer.play(viewModel.recordFileProvider.recordFile, AudioUsage.SPEECH)
                viewModel.playButtonState.value = IconState(
                    ThemeR.color.background_static_default_mid,
                    false,
                    MicrophoneR.drawable.ic_play_arrow_white_48dp,
                )
                viewModel.recordIndicator.borderColor.value = ThemeR.color.border_static_success_hi
                // Waits for playback to end inside the view model scope, so it is cancelled with
                // the view model.
                viewModel.viewModelScope.launch { viewModel.awaitPlaybackEnd() }
            } else {
                viewModel.trackEvent(RECORD)
                viewModel.startRecording()
            }
            // Consumes the touch in both branches.
            true
        }

        4 -> {
            val debouncer = target as TapDebouncer
            // Only the finger-up event counts as a tap.
            if (event.action == MotionEvent.ACTION_UP) {
                // Taps more than 300ms apart are not treated as a double tap
                val elapsed = System.currentTimeMillis() - debouncer.lastTapTime
                // A negative gap, from a clock change, also resets the double-tap flag.
                if (elapsed !in 0L..300L) {
                    debouncer.isDoubleTap = false
                }
                debouncer.handleTap()
                // Set after handling so the next tap within 300ms sees a double tap.
                debouncer.isDoubleTap = true
                debouncer.lastTapTime = System.currentTimeMillis()
            }
            // Not consumed, so the view still gets its normal touch handling.
            false
        }
        else -> throw IllegalArgumentException("Unknown type $type")
    }
}
