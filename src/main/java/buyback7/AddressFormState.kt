package buyback7

/**
 * Result of [ShippingUiState.fetchPaymentInfo]: [Success] with the payment infos, or [Empty] when
 * the fetch failed.
 */
sealed interface AddressFormState {
    object Empty : AddressFormState
}
