package app.dispatch4

import android.content.Context
import android.media.MediaRecorder
import app.buyback.funnel.ShippingModeActionProvider
import java.io.File

/** [AudioRecorderController] on a MediaRecorder writing to one cache file, replaced by each recording. */
class AudioRecorder(val context: Context) : AudioRecorderController {

    // Built by the shared provider (kind 24): "audio_record.3gp" in the cache directory.
    private val outputFile: File by lazy { ShippingModeActionProvider(24, this).invoke() as File }

    private var recorder: MediaRecorder? = null

    override fun start(): Boolean {
        stop()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(outputFile.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            true
        } catch (e: Exception) {
            mediaRecorder.release()
            false
        }
    }

    override fun readAmplitude(): Int = recorder?.maxAmplitude ?: 0

    override fun stop() {
        val current = recorder ?: return
        recorder = null
        // stop() throws when nothing was recorded yet; the recorder is freed either way.
        runCatching { current.stop() }
        current.release()
    }
}
