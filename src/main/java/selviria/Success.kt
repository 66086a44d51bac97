package selviria

import app.cart.util.PageState

/**
 * The action succeeded; unlike [Error] it carries no message.
 */
object Success : PageState()
