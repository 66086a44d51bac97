package app.funnel.appearance

import android.animation.Animator
import androidx.core.view.isVisible
import com.jalnerio.design.system.widget.control.slider.BmDiscreteSlider
import databinding.FragmentAppearanceSelectionBinding

// kind 0 steps the slider back on each repeat, any other kind steps it forward on start.
class SliderStepAnimatorListener(
    private val binding: FragmentAppearanceSelectionBinding,
    private val kind: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        if (kind != 0) {
            with<BmDiscreteSlider, Unit>(binding.discreteBar) {
                if (progress < max) {
                    // Disabled ticks are skipped. For example, with progress 2, max 4 and tick 3
                    // disabled, the slider moves to 4. If no tick is enabled, nextMoveTo stays at
                    // progress.
                    val nextMoveTo = ((progress + 1)..max).find { isTickEnabled(it) } ?: progress
                    if (isTickEnabled(nextMoveTo)) {
                        setProgress(nextMoveTo, true)
                    }
                    // The listener is notified even when the slider did not move. The built slider
                    // listener takes (slider, progress) and has no fromUser flag.
                    sliderChangeListener?.onProgressChanged(this, nextMoveTo)
                }
            }
        }
    }

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {
        if (kind == 0) {
            with<BmDiscreteSlider, Unit>(binding.discreteBar) {
                if (progress > 0) {
                    // Searches down to 0 for the nearest enabled tick below progress.
                    val nextMoveTo = (progress - 1 downTo 0).find { isTickEnabled(it) } ?: progress
                    if (isTickEnabled(nextMoveTo)) {
                        setProgress(nextMoveTo, true)
                    }
                    sliderChangeListener?.onProgressChanged(this, nextMoveTo)
                }
            }
            // The stop view is hidden on every repeat, whether or not the slider moved.
            binding.stopAnimationView.isVisible = false
        }
    }
}
