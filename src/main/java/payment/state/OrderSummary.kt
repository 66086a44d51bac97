package payment.state

import com.jalnerio.design.system.widget.listitem.ListItemUiState

/** The order summary row of the payment method sheet (the cart total; a tap opens the summary). */
data class OrderSummary(val listRow: ListItemUiState)
