package orders

import app.cart.util.PageState

/** The orders page is loading its first orders. */
object LoadingPageState : PageState()
