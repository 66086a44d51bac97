package viewextensions

import androidx.lifecycle.LifecycleOwner
import app.cart.crosssell.BaseCrossSellViewModel
import dorvetia.CartOptionRecommendationState

/** Hands each recommendations state to [onState] while [owner] is started. */
fun BaseCrossSellViewModel.collectUiState(owner: LifecycleOwner, onState: (CartOptionRecommendationState?) -> Unit) {
    uiState.observe(owner, onState)
}
