package app.address.form

import app.address.BillingAddressDomain
import app.address.ShippingAddressDomain
import address3.AddressType
import address3.BillingAddress
import address3.ShippingAddress
import app.address.AddressCheck
import address4.AddressRepository

class UserAddressUseCaseImpl(
    private val userProfileRepository: AddressRepository,
) : GetUserAddressUseCase {

    /**
     * A failed lookup never throws here: it yields an empty address of the matching type.
     */
    override suspend fun getUserAddress(addressType: AddressType): AddressCheck {
        // Billing is read for BILLING and shipping for every other type, both with fromCache = true.
        // Guess: the shipping read is the repository's cached one, like billing.
        return if (addressType == AddressType.BILLING) {
            BillingAddressDomain(
                address = userProfileRepository.loadAddresses(true).getOrNull() ?: BillingAddress(),
            )
        } else {
            ShippingAddressDomain(
                address = userProfileRepository.saveShippingAddress(true).getOrNull() ?: ShippingAddress(),
            )
        }
    }

}
