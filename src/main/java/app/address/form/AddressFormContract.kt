package app.address.form

import address3.AddressType
import address3.CheckoutSource
import app.address.AddressCheckResult

/**
 * Loads the address form: the fields of the given address type, filled from the user's saved
 * address, for the feature that opens the form (AddressFormInteractor holds what it is built on).
 */
interface AddressFormContract {
    suspend operator fun invoke(addressType: AddressType, featureCode: CheckoutSource): Result<List<AddressCheckResult>>
}
