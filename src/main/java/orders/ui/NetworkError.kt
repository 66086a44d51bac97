/*
 * Page state for a network failure; message may be null.
 */
package orders.ui

import app.cart.util.PageState

data class NetworkError(val message: String?) : PageState()
