package app.dispatch4

/** Records the microphone for the microphone test. */
interface AudioRecorderController {
    /** Starts a new recording; false when the microphone could not be started. */
    fun start(): Boolean

    /** The highest amplitude since the previous call (0 on the first call or when not recording). */
    fun readAmplitude(): Int

    /** Stops the recording, if any, and frees the recorder. */
    fun stop()
}
