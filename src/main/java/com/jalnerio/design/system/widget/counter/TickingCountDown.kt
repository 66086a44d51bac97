/*
 * Counts down in one-second ticks, splitting each remaining time with splitDuration and writing it
 * into the Timer's seconds, minutes and hour cells, then calls the finish callback.
 */
package com.jalnerio.design.system.widget.counter

import android.os.CountDownTimer

class TickingCountDown(
    private val onCountDownFinished: () -> Unit,
    private val timer: Timer,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1_000) {

    override fun onFinish() {
        onCountDownFinished()
    }

    override fun onTick(millisUntilFinished: Long) {
        val (s, m, h) = timer.splitDuration(millisUntilFinished)
        timer.binding.seconds.update(s)
        timer.binding.minutes.update(m)
        timer.binding.hour.update(h)
    }
}
