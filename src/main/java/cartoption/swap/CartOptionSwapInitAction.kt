package cartoption.swap

import androidx.lifecycle.viewModelScope
import app.navigation.insurance.Swap
import app.serialization.saveData
import kotlinx.coroutines.launch

class CartOptionSwapInitAction(
    val vm: CartOptionSwapViewModel,
) {
    suspend operator fun invoke() {
        // Swap is saved before navigating so the choice is in saved state when the address form
        // opens.
        vm.savedStateData.saveData(Swap())

        // Navigation runs in a separate child coroutine, so invoke returns without waiting for it.
        vm.viewModelScope.launch {
            CartOptionSwapPositiveAction(vm)()
        }
    }
}
