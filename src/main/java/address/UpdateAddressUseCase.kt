package address

import address3.Address

/**
 * Saves an edited address. Its one member is the call AddressFormInteractor makes, in the form its
 * implementer in this package declares; the address form passes whether the shipping address is
 * also used for billing as [withLoads].
 */
interface UpdateAddressUseCase {
    suspend fun updateAddress(address: Address, withLoads: Boolean): AddressResult
}
