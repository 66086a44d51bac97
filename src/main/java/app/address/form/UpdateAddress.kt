package app.address.form

import address3.ShippingAddress

/**
 * The address form's save (UpdateAddressUseCase implements it): the form's request through
 * [UpdateAddressContract], and the shipping save with the same-address choice that it runs.
 */
interface UpdateAddress : UpdateAddressContract {
    suspend fun updateAddress(useSameAddressForBilling: Boolean, address: ShippingAddress): AddressResult
}
