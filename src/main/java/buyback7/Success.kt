package buyback7

/**
 * Holds the payment infos from a successful fetch; the list may be empty.
 */
internal data class Success(
    val paymentInfo: List<PaymentInfoState>,
) : AddressFormState
