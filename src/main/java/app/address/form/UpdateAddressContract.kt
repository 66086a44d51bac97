package app.address.form

/**
 * Saves the address form's request: the [BillingFormInput] or [ShippingFormInput] that
 * BillingSectionFactory.resolve builds from the submitted fields, answered with the update's
 * outcome (Success, FormValidationError or GenericError).
 */
interface UpdateAddressContract {
    suspend operator fun invoke(input: Any): AddressResult
}
