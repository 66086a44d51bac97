package app.address.form

import address4.AddressRepository
import address3.BillingAddress
import address3.ShippingAddress
import app.cart.util.FunnelUtils.Companion.toAddressDomain
import app.user2.UserPreferences
import app.user3.UserRepository

class UpdateAddressUseCase(
    private val userRepository: UserRepository,
    private val updateAddressErrorMapper: AddressFormErrorMapper,
    private val userProfileRepository: AddressRepository,
) : UpdateAddress {
    /**
     * The form's request (BillingSectionFactory.resolve): a billing input saves the billing address,
     * a shipping input the shipping one, with the same-address choice.
     */
    // Guess: the dispatch on the input's type; the form passes one of these two.
    override suspend fun invoke(input: Any): AddressResult =
        if (input is BillingFormInput) saveBillingAddress(input.address)
        else (input as ShippingFormInput).let { updateAddress(it.useSameAddressForBilling, it.address) }

    /**
     * Any failure, including one thrown while wrapping the result, becomes a form validation error
     * rather than an exception.
     */
    private suspend fun saveBillingAddress(address: BillingAddress) =
        userProfileRepository.syncAddress(address)
            .mapCatching { Success(it) }
            .getOrElse(updateAddressErrorMapper::toFormValidationError)

    private suspend fun saveShippingAddress(address: ShippingAddress) =
        userProfileRepository.syncAddressChange(address)
            .mapCatching { Success(it) }
            .getOrElse(updateAddressErrorMapper::toFormValidationError)

    /**
     * Preferences are stored only after a successful save, so a failed save leaves the saved
     * same-address choice unchanged.
     */
    override suspend fun updateAddress(useSameAddressForBilling: Boolean, address: ShippingAddress) =
        (if (useSameAddressForBilling) syncBillingWithShipping(address) else saveShippingAddress(address))
            .also {
                if (it is Success) {
                    userRepository.updateUser(UserPreferences(useSameAddressForBilling))
                }
            }

    /**
     * Shipping is saved first; billing is written only if that succeeds, and its result never
     * replaces the shipping result.
     */
    private suspend fun syncBillingWithShipping(address: ShippingAddress) =
        saveShippingAddress(address)
            .also {
                if (it is Success) {
                    // Mirror the saved shipping address as billing address; a failure here is ignored.
                    runCatching { saveBillingAddress(toAddressDomain(address)) }
                }
            }

}
