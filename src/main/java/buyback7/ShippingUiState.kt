package buyback7

/**
 * Fetches what the seller still has to provide (identity, bank details, ...) before a buyback
 * order can be paid.
 */
interface ShippingUiState {
    suspend fun fetchPaymentInfo(offerId: String): AddressFormState
}
