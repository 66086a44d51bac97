/*
 * Runs the screen's entry animation on the first layout pass. The title always gets
 * animateSlideAndFadeIn; a failure state also fades in the description and passes the buttons
 * layout to animateSlideInFromBottom. Every helper receives the same items list, which the given
 * AnimatorSet then plays together.
 */
package app.diagnosis2

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.widget.LinearLayout
import app.contract2.FailureUiState
import app.contract2.PositiveOrFailureUiState
import app.ui.animation.animateFadeIn
import app.ui.animation.animateSlideAndFadeIn
import app.ui.animation.animateSlideInFromBottom
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import java.util.ArrayList

/**
 * Starts the entry animations once the screen has been laid out.
 */
class PositiveOrFailureLayoutListener(
    private val activity: PositiveOrFailureAnimationActivity,
    private val items: ArrayList<Animator>,
    private val state: PositiveOrFailureUiState,
    private val animatorSet: AnimatorSet
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {

        // Removed first, so later layout passes do not add and restart the animations again.
        v.removeOnLayoutChangeListener(this)
        val binding = activity.binding

        animateSlideAndFadeIn(binding.title, items)

        if (state is FailureUiState) {
            animateFadeIn(binding.description, items)
            // The cast throws ClassCastException unless buttonsLayout is a LinearLayout.
            animateSlideInFromBottom(binding.buttonsLayout as LinearLayout, items)
        }

        animatorSet.playTogether(items)
        animatorSet.start()
    }
}
