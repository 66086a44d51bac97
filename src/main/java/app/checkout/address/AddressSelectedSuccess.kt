package app.checkout.address

/**
 * Success case when signalling that the new address was correctly applied
 *
 * @param customerAddressId used by the PaymentFunnelModule to be correctly set
 */
data class AddressSelectedSuccess(
    val customerAddressId: String?,
) : StateBase() {
    /**
     * Overrides the data class string so the log label reads "Success" with the address ID, which
     * may be null.
     */
    override fun toString(): String = "Success(customerAddressId=$customerAddressId)"
}
