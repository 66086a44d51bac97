package cartoption.swap

import cart.options.AddressFormContract

class CartOptionSwapPositiveAction(
    val vm: CartOptionSwapViewModel,
) {
    /**
     * Always opens the address form; no analytics or state change happens here.
     */
    suspend operator fun invoke() {
        vm.navigation.navigate(AddressFormContract)
    }
}
