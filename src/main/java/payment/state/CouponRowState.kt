package payment.state

import com.jalnerio.design.system.widget.listitem.ListItemUiState

/** The coupon row of the payment method sheet: disabled, applied (with remove) or empty (add). */
data class CouponRowState(val listRow: ListItemUiState)
