/*
 * Waits delayMs through useCases.delayThen, then branches on the AddToCartOutcome; any other
 * outcome does nothing.
 */
package app.cart.sync

import app.cart.util.AddressFormErrorMapper
import app.catalog.AddToCartOutcome
import app.checkout5.CartViewModel
import app.checkout5.updateRecommendations

internal suspend fun CartViewModel.ProcessResultTask(delayMs: Long) {
    when (val result = useCases.delayThen<AddToCartOutcome, Unit>(delayMs)) {
        is AddToCartOutcome.LoadedState -> {
            // Recommendations are updated with null before the mapped address-form errors are
            // passed on.
            updateRecommendations(null)

            com.bumptech.glide.c_2.n0(this, AddressFormErrorMapper.mapErrors(this))
        }

        is AddToCartOutcome.EmptyState -> debouncer.execute {
            ShowPromptTask()
        }
    }
}
