package app.buyback

/**
 * Ready state that sends the user to the order details: the diagnostic failed and the other
 * failure states (missing context, no warranty date, physical-only aborts) do not apply.
 */
object GoToOrderDetails : ReadyState()
