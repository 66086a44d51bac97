package app.touchinput

import app.touchinput.ui.TouchInputStarterUiState
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputStarterFragment
import com.google.android.gms.internal.measurement.O1_2

/**
 * Pushes each new starter state into the fragment's views; all text, the click handler and the
 * image are replaced every time.
 */
internal class TouchInputObserver(
    private val fragment: TouchInputStarterFragment,
) : (TouchInputStarterUiState) -> Unit {

    override fun invoke(state: TouchInputStarterUiState) {
        fragment.binding.run {
            title.text = state.title
            description.text = state.description
            cta.text = state.ctaTitle
            // The handler is set again on each state, so a click always calls the latest state's
            // callback, not an earlier one.
            O1_2.Q(cta) { state.onCtaClicked() }
            // The state's image is a drawable (TouchInputStarterUiState.image), which Lottie's
            // setAnimation (a raw animation) cannot parse: shown as the view's image.
            img.setImageResource(state.image)
        }
    }
}

/**
 * Starts the animation when the view model emits its one-shot signal; the Unit value carries no
 * data.
 */
internal class TouchInputAnimationObserver(
    private val fragment: TouchInputStarterFragment,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.binding.img.playAnimation()
    }
}
