/*
 * A checkable favorite button that inflates a layout holding a Lottie view and drives that view's
 * progress from its checked state. setChecked and toggle store the state and call applyChecked.
 * That method jumps the animation to its end, plays it from the start, or resets it. animateShake
 * is a suspending one-time rotation shake, gated by a companion flag that every instance in the
 * process shares.
 */
package com.jalnerio.shared.components.favorites.button

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import animators.awaitEnd
import com.airbnb.lottie.LottieAnimationView
import app.favorites3.FavoriteIds
import kotlinx.coroutines.delay
import ui.binding.MultiViewHolder
import app.util.ext.findChildViewById
import com.jalnerio.R

class FavoriteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private val holder: MultiViewHolder

    init {
        LayoutInflater.from(context).inflate(FavoriteIds.button_favorite, this)
        // If the inflated layout lacks lottie_view, construction fails here with the resource name
        // instead of failing later on a null view.
        val lottieView = findChildViewById(this, R.id.lottie_view) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.lottie_view)
            )
        // applyChecked later reads this Lottie view back as view2.
        holder = MultiViewHolder(this, lottieView, 23)
    }

    private var checked: Boolean = false
    /**
     * When true, checking plays the animation from the start instead of jumping straight to the
     * end.
     */
    var animationPending: Boolean = false

    /**
     * Returns false without animating once any button has already claimed the shake.
     */
    // Kotlin sees this as animateShake, so it does not clash with View.animate(); on the JVM it
    // keeps the name animate, which FavoriteAnimation calls.
    @JvmName("animate")
    suspend fun animateShake(): Boolean {
        if (!animationAllowed) return false

        // The flag is cleared before the two-second wait, so any other call made during the wait
        // returns false.
        animationAllowed = false

        val shake = AnimatorSet()

        // REVERSE with repeatCount 2 gives three 100 ms passes: 20 to -20, back to 20, then to
        // -20. The back animator then starts from -20 and returns to 0, for 400 ms in all.
        val press = ObjectAnimator.ofFloat(this, "rotation", 20F, -20F).apply {
            duration = 100
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 2
        }

        val back = ObjectAnimator.ofFloat(this, "rotation", 0F).apply {
            duration = 100
        }

        shake.interpolator = AccelerateDecelerateInterpolator()
        shake.playSequentially(press, back)

        // If the coroutine is cancelled during this delay, the shake never runs and the flag stays
        // false.
        delay(2_000L)
        shake.start()
        // True is returned only after the shake has finished.
        shake.awaitEnd()

        return true
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // With force false, the animation plays only if animationPending is set.
        applyChecked(checked, false)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    fun applyChecked(newValue: Boolean, force: Boolean) {
        // The field is stored here as well, so direct callers keep isChecked in step.
        checked = newValue
        val circle = holder.view2 as LottieAnimationView
        // Stops any running playback first, so it cannot overwrite the progress set below.
        circle.cancelAnimation()

        val startValue = 0F
        val endValue = 1F

        // Checking with both flags false sets progress to 1 with no playback. Either flag true
        // restarts from 0 at speed 1. Unchecking always resets to 0.
        if (newValue) {
            if (!animationPending && !force) {
                circle.progress = endValue
            } else {
                circle.progress = startValue
                circle.speed = 1F
                circle.playAnimation()
            }
        } else {
            circle.progress = startValue
        }

        circle.invalidate()
    }

    private companion object {

        // Shared by all buttons, so the shake animation runs only once
        var animationAllowed = true

        private fun clearAnimationPending(button: FavoriteButton) {
            button.animationPending = false
        }
    }
}
