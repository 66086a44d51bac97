package app.checkout.receipt

import androidx.lifecycle.viewModelScope
import app.navigation5.WebDestination
import app.serialization.LiveDataUtils
import kotlinx.coroutines.launch

/**
 * Sends a [WebDestination] built from the loaded value to the screen state.
 */
fun CheckoutResultViewModel.loadUserMail() {
    // The web destination is sent only after loadData returns, and is dropped if the view model is
    // cleared first.
    viewModelScope.launch {
        val userMail = useCases.loadData()
        LiveDataUtils.setEventValue(this@loadUserMail, screenState, WebDestination(userMail))
    }
}
