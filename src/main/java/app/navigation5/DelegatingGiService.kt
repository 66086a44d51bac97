package app.navigation5

/**
 * The direction that the result screen's view model posts when a paid order without trade-in is shown again
 * (CheckoutResultViewModel.onScreenResumed). Guess: its body and its route are lost.
 */
object DelegatingGiService
