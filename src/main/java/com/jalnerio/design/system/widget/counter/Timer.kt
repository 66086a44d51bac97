/*
 * Shows a countdown to a target date in three TimerCells for hours, minutes and seconds. init
 * inflates the layout, wraps the cells in binding and reads the three labels from styled
 * attributes. start binds the cells with the time left and suspends for the delay. It then
 * replaces any running TickingCountDown, which updates the cells every second through binding and
 * splitDuration. Detaching from the window cancels that countdown.
 */
package com.jalnerio.design.system.widget.counter

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.jalnerio.R
import databinding.TimerLayoutBinding
import kotlinx.coroutines.delay
import res.Styleable
import java.util.Date
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Countdown timer made of an hour, a minute and a second cell.
 */
class Timer(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
    defaultStyle,
    0
) {

    data class Config(
        val cellBackgroundColor: Int = R.color.grey_100,
        val cellBackgroundAlpha: Float = 1.0f
    )

    companion object {
        val defaultStyle = 0
    }

    /**
     * Internal so that TickingCountDown can update the cells on each tick.
     */
    internal val binding: TimerLayoutBinding

    private lateinit var hourLabel: String
    private lateinit var minuteLabel: String
    private lateinit var secondLabel: String

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.timer_layout, this)
        val hourView = ViewBindings.findChildViewById<TimerCell>(this, R.id.hour)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.hour))
        val minuteView = ViewBindings.findChildViewById<TimerCell>(this, R.id.minutes)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.minutes))
        val secondView = ViewBindings.findChildViewById<TimerCell>(this, R.id.seconds)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.seconds))
        binding = TimerLayoutBinding(
            this, hourView, minuteView, secondView
        )
        orientation = HORIZONTAL
        context.obtainStyledAttributes(
            attrs, Styleable.Timer, defaultStyle, 0
        ).apply {
            // Indices 0 to 2 of Styleable.Timer are read here. An absent attribute gives an empty
            // label, and recycle must come after the reads.
            hourLabel = getText(0)?.toString().orEmpty()
            minuteLabel = getText(1)?.toString().orEmpty()
            secondLabel = getText(2)?.toString().orEmpty()
            recycle()
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Returns seconds first, then minutes, then hours. Hours do not wrap at 24, so 3,723,000 ms
     * gives (3, 2, 1).
     */
    fun splitDuration(
        durationMs: Long
    ): Triple<Int, Int, Int> {
        val h = MILLISECONDS.toHours(durationMs)
        val m = MILLISECONDS.toMinutes(durationMs) % 60
        val s = MILLISECONDS.toSeconds(durationMs) % 60
        return Triple(s.toInt(), m.toInt(), h.toInt())
    }

    suspend fun start(
        date: Date,
        delay: Long,
        config: Config,
        onFinish: () -> Unit
    ) {
        // A past date hands a message to gp0.a_2.b and returns, leaving the cells and any running
        // countdown unchanged.
        if (date.before(Date())) {
            gp0.a_2.b("The date has to be in the future: $date")
            return
        }

        val now = Date()
        // The cells show the remaining time before the `delay` suspension. The countdown takes
        // the remaining time again after the delay, so it ends at `date`.
        val durationMs = date.time - now.time

        val (s, m, h) = splitDuration(durationMs)
        binding.hour.bind(h, config, hourLabel)
        binding.minutes.bind(m, config, minuteLabel)
        binding.seconds.bind(s, config, secondLabel)

        delay(delay)

        // Cancelling first leaves only one countdown ticking into these cells when start runs
        // again.
        countDownTimer?.cancel()
        countDownTimer = TickingCountDown(onCountDownFinished = { onFinish() }, timer = this, date.time - Date().time).apply {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }
}
