package orders

import app.cart.util.PageState

/** The orders page shows its orders. */
object ContentPageState : PageState()
