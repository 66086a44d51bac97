package app.address.form

import app.address.BillingAddressDomain
import app.address.ShippingAddressDomain
import address3.AddressType
import address3.BillingAddress2
import address3.ShippingAddress2
import address4.AddressRepository

class UserAddressUseCaseImpl(
    private val userProfileRepository: AddressRepository,
) : GetUserAddressUseCase {

    /**
     * A failed lookup never throws here: it yields an empty address of the matching type.
     */
    override suspend fun getUserAddress(addressType: AddressType): Address {
        // Billing is read from the cache, while every other type reads shipping from the remote
        // source.
        return if (addressType == AddressType.BILLING) {
            BillingAddressDomain(
                address = userProfileRepository.getBillingAddressFromCache(true).getOrNull() ?: BillingAddress2(),
            )
        } else {
            ShippingAddressDomain(
                address = userProfileRepository.getShippingAddressFromRemote(true).getOrNull() ?: ShippingAddress2(),
            )
        }
    }

}
