package cartoption.swap

import androidx.lifecycle.viewModelScope
import app.navigation.insurance.Swap
import app.serialization.LiveDataUtils
import kotlinx.coroutines.launch

class CartOptionSwapInitAction(
    val vm: CartOptionSwapViewModel,
) {
    suspend operator fun invoke() {
        // Swap is saved before navigating so the choice is in saved state when the next step
        // opens.
        LiveDataUtils.save(vm.savedStateData, Swap())

        // Navigation runs in a separate child coroutine, so invoke returns without waiting for it.
        vm.viewModelScope.launch {
            CartOptionSwapPositiveAction(vm)()
        }
    }
}
