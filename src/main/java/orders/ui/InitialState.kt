package orders.ui

import app.cart.util.PageState

/** The orders page before its first load has started. */
object InitialState : PageState()
