package com.jalnerio.design.system.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView
import designsystem.R.styleable as Styleables

/**
 * A custom view that animates the values in a TextSwitcher.
 *
 * It rotates the values of the [animatedValueList] `String` list.
 */
class AnimatedTextView(context: Context, attributeSet: AttributeSet?) :
    TextSwitcher(context, attributeSet) {

    /**
     * The values displayed one after another.
     */
    var animatedValueList: List<String> = emptyList()
        set(value) {
            // Resets so the next tick shows index 0 of the new list rather than continuing from
            // the old position.
            currentIndex = -1
            field = value
            restartTimer()
        }

    /**
     * The duration in milliseconds of an animation step
     */
    private val animationInterval: Long

    /**
     *  The mode to determine the stop condition of the animation :
     *  - 0 : The animation stops after the last [animatedValueList] is displayed (default)
     *  - 1 : The animation stops after a complete cycle [animatedValueList] is displayed
     *  - 2 : The animation never stops
     */
    private val repeatMode: Int

    private var currentIndex = -1

    /**
     * Lazy because it reads animationInterval, which is only assigned later in init.
     */
    private val animationStepTimer: CountDownTimer by lazy {
        createStepTimer()
    }

    init {
        // the two views the switcher alternates between
        addView(TextView(context, attributeSet, 0))
        addView(TextView(context, attributeSet, 0))


        val attrs = Styleables.AnimatedTextView
        val array = context.obtainStyledAttributes(attributeSet, attrs, 0, 0)
        setText(array.getString(Styleables.AnimatedTextView_android_text))

        // Resource ids are positive, so the -1 default and 0 both mean no animation was set.
        array.getResourceId(Styleables.AnimatedTextView_inAnimation, -1)
            .takeIf { it > 0 }
            ?.let { resId ->
                setInAnimation(context, resId)
            }
        array.getResourceId(Styleables.AnimatedTextView_outAnimation, -1)
            .takeIf { it > 0 }
            ?.let { resId ->
                setOutAnimation(context, resId)
            }

        animationInterval =
            array.getInteger(Styleables.AnimatedTextView_animationInterval, 1000).toLong()

        // 0 stops after the last value, 1 after one full cycle, 2 never; unknown values behave
        // like 2.
        repeatMode = array.getInt(Styleables.AnimatedTextView_repeatMode, 0)
        array.recycle()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartTimer()
    }

    override fun onDetachedFromWindow() {
        animationStepTimer.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private fun AnimatedTextView.restartTimer() {
            animationStepTimer.cancel()
            animationStepTimer.start()
        }

        private fun AnimatedTextView.createStepTimer(): CountDownTimer {
            // Long.MAX_VALUE keeps the timer ticking indefinitely, so onFinish is never reached in
            // practice.
            return object : CountDownTimer(
                /* millisInFuture = */ Long.MAX_VALUE,
                /* countDownInterval = */ animationInterval
            ) {

                override fun onTick(millisUntilFinished: Long) {
                    // Mode 0 checks "past the last index", mode 1 "at the last index": with three
                    // values, mode 1 stops after showing index 2, mode 0 one tick later.
                    val hasToStop = when (repeatMode) {
                        0 -> currentIndex > animatedValueList.lastIndex
                        1 -> currentIndex >= animatedValueList.lastIndex
                        2 -> false
                        else -> false
                    }

                    // On stop, the index returns to -1 but the last value is shown again, so the
                    // view rests on it.
                    if (hasToStop) {
                        cancel()
                        currentIndex = -1
                        animatedValueList.lastIndex
                    } else {
                        currentIndex++
                        currentIndex
                    }.let { realIndex ->
                        updateText(realIndex)
                    }
                }

                private fun updateText(index: Int) {
                    // Bounds check covers an empty list (lastIndex is -1) and an index that ran
                    // past the end.
                    if (index >= 0 && index <= animatedValueList.lastIndex) {
                        val value = animatedValueList[index]
                        setText(value)
                    }
                }

                override fun onFinish() {
                    // nothing to do here
                }
            }
        }

    }
}
