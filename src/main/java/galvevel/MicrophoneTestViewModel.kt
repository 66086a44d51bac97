package galvevel

import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch4.AudioPlayer
import app.dispatch4.AudioRecorderController
import app.resources5.ResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import tracking.DiagnosticTracker
import diagnostic.ui.DeclarableScreenViewModel
import belmerex.PrepaidLabelUiState
import app.dialog.DialogHost
import app.icon.IconState
import kotlin.jvm.internal.q_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.contracts2.ExtendedContract
import app.diagnostics.events.MicroEndTestEvent
import app.diagnostics.events.MicroStartTestEvent
import app.resources10.StringResourceIds
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import analytics.events2.ScreenViewEvent
import waveform.MessageSources

class MicrophoneTestViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val audioRecorder: AudioRecorderController,
    val audioPlayer: AudioPlayer,
    private val parentViewModel: MicrophonePermissionCheckViewModel,
) : DeclarableScreenViewModel(res, diagnostic, analytics), ExtendedContract, DialogHost, PrepaidLabelUiState {

    override val secondaryContent = ScreenName.TEST_MICRO

    /**
     * Computed on every read, so tracking follows whichever phase is current.
     */
    override val primaryContent: AppScreen
        get() = if (isRecording) {
            AppScreen.MICRO_END
        } else {
            AppScreen.MICRO_START
        }

    var permissionAction: ScreenViewEvent = MicroStartTestEvent.instance

    override fun getScreenEvent(): ScreenViewEvent = permissionAction

    // State

    val uiState: MutableLiveData<IconState> = MutableLiveData()

    var isRecording: Boolean = false

    val waveformState: MessageSources = MessageSources()

    override val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Fixed at 50, the sample count for both recording and playback progress.
     */
    val amplitudes = IntArray(50)

    private val galveVel =
        diagnostic.getResultFor(DeviceFeature.MICROPHONE)

    init {
        // Marks the test started as soon as the screen is created, before any recording.
        galveVel.start()
        waveformState.amplitudes.value = amplitudes
        DiagnosticTracker.trackScreenDisplayed(this)

        uiState.value = IconState(0)
    }

    override fun onRecordClicked() {
        startRecording()
    }

    /**
     * Confirm is the failure path and dismiss the success path, each completing the diagnostic
     * before the parent status is updated.
     */
    override fun onConfirm() {
        DiagnosticTracker.trackAborted(this)
        galveVel.complete(success = false)
        parentViewModel.updateStatus(status = TaskOutcome.ABORTED)
    }

    override fun onDismiss() {
        DiagnosticTracker.trackSucceeded(this)
        galveVel.complete(success = true)
        parentViewModel.updateStatus(status = TaskOutcome.SUCCESS)
    }

    /**
     * A failed start only shows an error; icon, border and coroutine are set up only once the
     * recorder has started.
     */
    fun startRecording() {
        val runResult = audioRecorder.start()
        if (runResult) {
            DiagnosticTracker.trackRecordingStarted(this)
            uiState.value = IconState(4)

            waveformState.borderColor.value = ResourceIds.border_static_brand_hi

            viewModelScope.launch {
                RecordingCoroutine()
            }
        } else {
            // q_2.N(this, holder, text) is the decompiled default-argument call of this DialogHost's
            // showDialog: the error text goes to errorMessage (cancelable = true: default guessed).
            @Suppress("UNCHECKED_CAST")
            showDialog(
                errorMessage as MutableLiveData<Any?>,
                res.getString(StringResourceIds.diagnostic_test_microphone_error_not_available),
                true,
            )
        }
    }

    override fun updateText(target: MutableLiveData<CharSequence>, text: CharSequence, animate: Boolean) {
        q_2.M(target, text, animate)
    }

    // DialogHost: the error text is the store this screen shows, and a text goes to its holder
    // the same way as updateText.
    override fun getHostStore(): LiveData<*> = errorMessage

    override fun showDialog(source: MutableLiveData<Any?>, message: CharSequence, cancelable: Boolean) {
        q_2.M(source, message, cancelable)
    }

    // The screen's record, playback and monitoring controls (MicroTestFragment).

    /** The record button's look. */
    val recordState: LiveData<IconState> get() = uiState

    /** True while the record is played. */
    val playerState = MutableLiveData(false)

    /** True while the microphone's level is monitored. */
    val loopbackState = MutableLiveData(false)

    private var playingJob: Job? = null

    private var monitoringJob: Job? = null

    /**
     * Pressing the record button records, as a click does; the event is always consumed.
     */
    // Guess: the recording then ends by itself after its samples, releasing does not stop it.
    fun onRecordButtonTouch(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            stopAudioMonitoring()
            stopPlayingRecord()
            onRecordClicked()
        }
        return true
    }

    /**
     * Replays the record's wave: the recorded samples are coloured in the order and at the pace
     * they were taken.
     */
    // Guess: the recorder contract keeps no sound to play back, so only the wave is replayed.
    fun playRecord() {
        stopPlayingRecord()
        playerState.value = true
        playingJob = viewModelScope.launch {
            for (index in amplitudes.indices) {
                waveformState.progress.value = (index + 1f) / amplitudes.size
                delay(100L)
            }
            playerState.value = false
            // The end of the first commit's MicrophoneTestCompletionCoroutine (left out, its caller
            // lost): the question whether the record was heard, both answers shown. Guess: it runs
            // when the replay ends; the answers' labels are the torch question's.
            showDialog(
                title = res.getString(StringResourceIds.diagnostic_test_microphone_declarative_title),
                positiveBtnTitle = res.getString(StringResourceIds.common_yes),
                negativeBtnTitle = res.getString(StringResourceIds.common_no),
            )
            permissionAction = MicroEndTestEvent.instance
        }
    }

    fun stopPlayingRecord() {
        playingJob?.cancel()
        playingJob = null
        playerState.value = false
    }

    /**
     * Shows the microphone's live level on the wave, newest sample last, without touching the
     * record.
     */
    // Guess: monitoring reads the level through the recorder, the plainest form its contract allows.
    fun startAudioMonitoring() {
        if (monitoringJob != null || !audioRecorder.start()) return
        loopbackState.value = true
        val levels = IntArray(amplitudes.size)
        monitoringJob = viewModelScope.launch {
            // The first reading is discarded, as for the record.
            audioRecorder.readAmplitude()
            while (true) {
                levels.copyInto(levels, 0, 1)
                levels[levels.lastIndex] = audioRecorder.readAmplitude()
                waveformState.amplitudes.value = levels
                delay(100L)
            }
        }
    }

    fun stopAudioMonitoring() {
        val job = monitoringJob ?: return
        job.cancel()
        monitoringJob = null
        audioRecorder.stop()
        loopbackState.value = false
        // The wave shows the record again.
        waveformState.amplitudes.value = amplitudes
    }

    /**
     * Stops both recorder and player, whichever phase the test is in.
     */
    override fun releaseAudio() {
        audioRecorder.stop()
        audioPlayer.stop()
    }
}
