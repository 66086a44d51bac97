package orders.ui

import app.cart.util.PageState

/**
 * The orders page could not load because the network is unavailable; [errorDescription] is the
 * text shown with the retry button.
 */
data class NetworkErrorState(val errorDescription: String) : PageState() {
    /** The text shown to the user: [errorDescription]. */
    val message: String
        get() = errorDescription
}
