package cartoption.swap

import cart.options.Accessories as SwapStep // the second step, where ActionDispatcher kind 28 puts the swap

class CartOptionSwapPositiveAction(
    val vm: CartOptionSwapViewModel,
) {
    /**
     * Always moves on to the step after the swap; no analytics or state change happens here.
     */
    suspend operator fun invoke() {
        // Guess: the lost Navigator.navigate(step) is the options router's emitNextStep, as the
        // insurance step calls it.
        vm.navigation.emitNextStep(SwapStep)
    }
}
