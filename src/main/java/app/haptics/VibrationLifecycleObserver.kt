/*
 * Plays a repeating vibration waveform while the lifecycle owner is resumed and cancels it when
 * the owner pauses; each callback looks up the Vibrator service anew.
 */
package app.haptics

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import context.ContextProvider

internal class VibrationLifecycleObserver(
    private val context: Context,
) : DefaultLifecycleObserver, ContextProvider {
    override fun getContext(): Context = context

    /**
     * Each timing in milliseconds pairs with the amplitude at the same index, where 0 means off;
     * both arrays need equal length or createWaveform throws.
     */
    private val vibrationPattern = longArrayOf(0, 200, 1000, 200, 300, 200)
    private val vibrationAmplitudes = intArrayOf(0, 255, 125, 255, 0, 42)

    override fun onResume(owner: LifecycleOwner) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // Repeats the waveform from its first entry until the owner is paused.
        vibrator!!.vibrate(VibrationEffect.createWaveform(vibrationPattern, vibrationAmplitudes, 0))
    }

    override fun onPause(owner: LifecycleOwner) {
        context.getSystemService(Vibrator::class.java)!!.cancel()
    }
}
