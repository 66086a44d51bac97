/*
 * Forwards SeekBar events to the BmDiscreteSlider's sliderChangeListener and moves the slider back
 * whenever progress lands on a tick that isTickEnabled rejects. lastProgress carries the tick last
 * accepted during a drag: onStartTrackingTouch seeds it, onProgressChanged updates it on each
 * enabled tick, and onStopTrackingTouch resets it.
 */
package app.slider

import android.widget.SeekBar
import com.jalnerio.design.system.widget.control.slider.BmDiscreteSlider
import slider.TickState

class DiscreteSliderListener(private val slider: BmDiscreteSlider) : SeekBar.OnSeekBarChangeListener {
    /**
     * -1 marks that no drag is in progress.
     */
    private var lastProgress: Int = -1

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // getOrNull yields null past the end of progressStates, so such a tick gets the enabled
        // thumb.
        val tickState = slider.progressStates.getOrNull(progress)
        if (!slider.isTickEnabled(progress)) {
            // Snap back to the last accepted tick, or outside a drag to the first enabled one; the
            // listener is not told about a disabled tick.
            val target = if (lastProgress != -1) lastProgress else (0..slider.max).firstOrNull { slider.isTickEnabled(it) }
            if (target != null) slider.progress = target
        } else {
            lastProgress = progress
            slider.thumb = (if (tickState == TickState.disabled) {
                slider.disabledThumb
            } else {
                slider.enabledThumb
            }) ?: slider.thumb
            slider.sliderChangeListener?.onProgressChanged(slider, progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        lastProgress = slider.progress
        slider.sliderChangeListener?.onStartTrackingTouch()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        lastProgress = -1
        slider.sliderChangeListener?.onStopTrackingTouch()
    }
}
