/*
 * Runs one of two toast-button actions, chosen by type. A type of 0 starts undoing a favorite
 * removal; any other value logs a tap and opens alternatives for a cart variant. The target and
 * argument must match the chosen branch, because each is cast without a check and a mismatch
 * throws.
 */
package app.favorites2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.screen.SearchScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import cart2.CartBestVariant
import app.checkout.alternatives.openAlternativesForPartialCheapestOffer
import app.checkout5.CartViewModel
import app.favorites.Favorite
import app.params.AnalyticsParameter
import app.tracking.params.CartTrackingParams
import callbacks.Action
import kotlinx.coroutines.launch

class FavoriteRemoveAction(
    val target: ViewModel,
    val argument: Any,
    val type: Int,
) : Action {
    override fun invoke() {
        when (type) {
            0 -> {
                val vm = target as ProductDetailViewModel
                val request = argument as Favorite
                // The undo is launched in the view model's scope, so invoke() returns at once and
                // the work is cancelled along with the view model.
                vm.viewModelScope.launch { UndoRemoveFavoriteCoroutine(vm, request).run() }
                return
            }
            else -> {
                val vm = target as CartViewModel
                val bestVariant = argument as CartBestVariant
                val params = CartTrackingParams.params + AnalyticsParameter(
                    AnalyticsProperty.TAP_NAME,
                    UiActionEvent.SEE_MORE_ALTERNATIVES.value,
                )
                val event = SearchScreenParams(params)
                ComponentHelpers.sendScreenEvent(vm, event)
                vm.openAlternativesForPartialCheapestOffer(bestVariant)
                return
            }
        }
    }
}
