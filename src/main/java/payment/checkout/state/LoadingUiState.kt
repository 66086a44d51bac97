package payment.checkout.state

/**
 * Loading state of the payment method sheet; [isFirstLoad] is true for the load that opens the
 * sheet, false for a retry or a reload after a coupon change.
 */
data class LoadingUiState(val isFirstLoad: Boolean)
