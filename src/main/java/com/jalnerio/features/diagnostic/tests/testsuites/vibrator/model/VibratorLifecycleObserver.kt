/*
 * Keeps the device vibrating in a repeating pattern while its lifecycle owner is resumed, and
 * stops it when the owner pauses. onResume looks up the system vibrator and starts the pattern,
 * and onPause looks it up again and cancels it, so the two calls share only the context and the
 * timing arrays.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.vibrator.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.context.ContextProvider

public class VibratorLifecycleObserver(
    override val context: Context
) : DefaultLifecycleObserver, ContextProvider {


    /**
     * Durations in milliseconds, played in order from the first one, with index 0 as the repeat
     * point in both branches below.
     */
    private val vibrationPattern = longArrayOf( 0, 200, 1000, 200, 300, 200)
    /**
     * Each amplitude from 0 to 255 applies to the timing at the same index, so both arrays must
     * keep the same length (six here).
     */
    private val amplitudes = intArrayOf( 0, 255, 125, 255, 0, 42)

    override fun onPause(owner: LifecycleOwner) {

        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java) as Vibrator
        vibrator.cancel()
    }

    @SuppressLint("NewApi")
    override fun onResume(owner: LifecycleOwner) {

        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java) as Vibrator

        // Waveforms with amplitudes need API 26, so older devices get only the timing array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Guess: the waveform repeats from its first element, as the legacy branch below does.
            vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, amplitudes, 0))
        } else {
            // Legacy API: repeat the pattern from its first element
            vibrator.vibrate(vibrationPattern, 0)
        }
    }
}
