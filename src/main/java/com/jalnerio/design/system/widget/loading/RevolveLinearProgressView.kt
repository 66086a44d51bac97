/*
 * Hosts a Compose linear progress bar in a classic view. It keeps indeterminate mode, min, max and
 * a progress fraction in Compose state, so each property write recomposes the bar. The progress
 * setter turns an integer into a fraction of min..max using the state values, so min and max must
 * be set first. animateToProgress eases that fraction toward a new value, and detaching the view
 * cancels it.
 */
package com.jalnerio.design.system.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.gms.internal.measurement.O1_2
import designsystem.R
import app.lifecycle2.LifecycleCleanupObserver

internal class RevolveLinearProgressView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    private val indeterminateState = mutableStateOf(false)
    private val progressState = mutableFloatStateOf(0f)
    private val minState = mutableIntStateOf(0)
    private val maxState = mutableIntStateOf(100)

    var indeterminate: Boolean
        get() = indeterminateState.value
        set(value) {
            indeterminateState.value = value
        }

    /**
     * The backing field starts at 0 while maxState starts at 100; the init block overwrites both.
     */
    var max: Int = 0
        set(value) {
            field = value
            maxState.intValue = value
        }

    var min: Int = 0
        set(value) {
            field = value
            minState.intValue = value
        }

    var progress: Int = 0
        set(value) {
            field = value
            // The fraction is not clamped: with min 0 and max 200, progress 50 gives 0.25 and
            // progress 300 gives 1.5. Equal min and max make this a float division by zero, which
            // yields Infinity or NaN.
            progressState.floatValue = (value - minState.intValue).toFloat() / (maxState.intValue - minState.intValue)
        }
    private var progressAnimator: ValueAnimator? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RevolveLinearProgress, 0, 0)
        // Without the attribute the bar is indeterminate. Min and max are read before progress so
        // that the fraction uses the new range.
        indeterminate = typedArray.getBoolean(R.styleable.RevolveLinearProgress_android_indeterminate, true)
        min = typedArray.getInt(R.styleable.RevolveLinearProgress_android_min, 0)
        max = typedArray.getInt(R.styleable.RevolveLinearProgress_android_max, 100)
        progress = typedArray.getInt(R.styleable.RevolveLinearProgress_android_progress, 0)
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        O1_2.e {
            // In indeterminate mode the fraction is replaced by null.
            RevolveLinner(
                progress = if (indeterminateState.value) null else progressState.floatValue,
            )
        }
    }

    /**
     * Cancels any running animation first, so two animators never write the fraction at once. The
     * new one starts from the current fraction, which may be mid-animation. The progress property
     * itself is not updated.
     */
    fun animateToProgress(newProgress: Int) {
        progressAnimator?.cancel()

        val targetFraction = (newProgress - minState.intValue).toFloat() / (maxState.intValue - minState.intValue)
        val animator = ValueAnimator.ofFloat(progressState.floatValue, targetFraction)

        // The update listener is only attached while the view has a lifecycle to release it with.
        findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
            val updateListener = ValueAnimator.AnimatorUpdateListener {
                progressState.floatValue = it.animatedValue as Float
            }
            animator.addUpdateListener(updateListener)
            lifecycle.addObserver(LifecycleCleanupObserver(animator, updateListener, lifecycle, 4))
        }

        animator.apply {
            // The animation runs for 400 ms and slows toward its end.
            duration = 400L
            interpolator = DecelerateInterpolator()
        }.start()

        progressAnimator = animator
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer writes state after the view leaves the window.
        progressAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
