package app.address.form

import address3.AddressType
import app.address.AddressCheck

/**
 * Reads the user's saved address of one type, wrapped with that type (billing or shipping).
 */
interface GetUserAddressUseCase {
    suspend fun getUserAddress(addressType: AddressType): AddressCheck
}
