package slider

import app.common.AppBarComposables

/**
 * The states a discrete slider's tick can be given (BmDiscreteSlider.progressStates); a position
 * with no state counts as neither.
 */
// Guess: only the two states the slider compares against; no caller shows others.
sealed class TickState : AppBarComposables() {
    object enabled : TickState()
    object disabled : TickState()
}
