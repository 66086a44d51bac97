package app.payment.flow2

import app.care.navigation.Web
import app.navigation.navigateWithDefaults

/**
 * Navigation waits for the name lookup, so a failed lookup never opens the web screen.
 */
internal suspend fun OrderDetailsViewModel.openPaymentKey(key: String) {
    val url = useCase.fetchByName(key)
    navigateWithDefaults(Web(url))
}
