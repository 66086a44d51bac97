package app.dispatch4

import androidx.annotation.RawRes

/** Plays the diagnostic and reward sounds; one sound at a time. */
interface AudioPlayer {
    /** Plays the raw resource [resId] on the stream of [kind], from the start; [loop] repeats it. */
    fun play(@RawRes resId: Int, loop: Boolean, kind: TestMediaKind)

    /** Stops the sound and frees the player. */
    fun stop()

    /** Pauses the sound if it is playing. */
    fun pause()

    /** Continues a paused sound. */
    fun resume()
}
