package slider

import com.jalnerio.design.system.widget.control.slider.BmDiscreteSlider

/**
 * Told when the discrete slider settles on an enabled tick (by drag or by code), and when a drag
 * starts and stops.
 */
fun interface BaseViewModel2 {
    fun onProgressChanged(slider: BmDiscreteSlider, progress: Int)

    // Guess: the touch callbacks are empty because the slider's callers (a lambda in
    // StepAppearanceSelectionFragment) only use the change callback.
    fun onStartTrackingTouch() {}

    fun onStopTrackingTouch() {}
}
