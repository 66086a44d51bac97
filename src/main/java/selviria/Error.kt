/*
 * Page state for a failure, carrying a message to show.
 */
package selviria

import app.cart.util.PageState

internal data class Error(
    val message: String
) : PageState()
