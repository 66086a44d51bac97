/*
 * Orders page state, starting with validation disabled and InitialState.
 */
package orders.ui

import app.cart.util.PageState

data class OrdersPageUiModel(
    val validateEnabled: Boolean = false,
    val pageState: PageState = InitialState,
)
