package orders

import app.cart.util.PageState

/** The orders page could not load for a reason other than the network. */
object GenericErrorPageState : PageState()
