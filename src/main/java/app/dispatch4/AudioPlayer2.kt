/*
 * Plays one raw sound at a time. Each play call frees the previous MediaPlayer, builds a new one
 * on the chosen stream, and starts it once asynchronous preparation ends. The paused flag lets
 * resume restart only a sound that pause itself stopped.
 */
package app.dispatch4

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/** [AudioPlayer] on a MediaPlayer that is built for each sound and freed when it stops. */
class AudioPlayer2(val context: Context) : AudioPlayer {

    private var player: MediaPlayer? = null
    private var paused = false

    override fun play(resId: Int, loop: Boolean, kind: TestMediaKind) {
        // Stopping first frees the old player and clears paused, so two sounds never overlap.
        stop()
        val usage = when (kind) {
            TestMediaKind.MEDIA -> AudioAttributes.USAGE_MEDIA
            TestMediaKind.VOICE_CALL -> AudioAttributes.USAGE_VOICE_COMMUNICATION
        }
        val uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + resId)
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build())
            setDataSource(context, uri)
            isLooping = loop
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    override fun stop() {
        // After release the field is nulled, so pause and resume do nothing until play runs again.
        player?.release()
        player = null
        paused = false
    }

    override fun pause() {
        val current = player ?: return
        if (current.isPlaying) {
            current.pause()
            paused = true
        }
    }

    override fun resume() {
        if (paused) {
            player?.start()
            paused = false
        }
    }
}
