/*
 * Copies the checkout's entered address into a BuyBackCustomerAddress and creates it through the
 * injected use case. It returns a checkout state: AddressSelectedSuccess wrapping the result, or
 * PaymentFailed on failure. When the cart has no swap offer, or the manager holds no address, it
 * returns AddressSelectedSuccess(null) without making a call.
 */
package app.checkout.address

import app.coroutines.resume.ItemFetchSource as AddressCreateUseCase
import cart2.Cart
import app.buyback5.BuyBackCustomerAddress

class CustomerAddressCreator(
    private val createCustomerAddress: AddressCreateUseCase,
) : StateMarker {
    override suspend fun execute(
        onContent: Cart,
        checkoutAddressManager: CheckoutAddressManager,
    ): StateBase {
        // Without a swap offer or an entered address there is nothing to create.
        onContent.swap.offer ?: return AddressSelectedSuccess(null)

        val address = checkoutAddressManager.address ?: return AddressSelectedSuccess(null)

        // Field names differ between the two types: address becomes street, secondAddress becomes
        // street2, zipCode becomes postalCode, dialCode becomes countryDialInCode and dob becomes
        // birthDate.
        val customerAddress = BuyBackCustomerAddress(
            firstName = address.firstName,
            lastName = address.lastName,
            street = address.address,
            street2 = address.secondAddress,
            city = address.city,
            postalCode = address.zipCode,
            country = address.country,
            state = address.state,
            phone = address.phoneNumber,
            countryDialInCode = address.dialCode,
            birthDate = address.dob
        )

        // Any failure's cause is discarded and reported only as PaymentFailed.
        return createCustomerAddress.fetch(customerAddress)
            .fold(
                onSuccess = { AddressSelectedSuccess(it) },
                onFailure = { PaymentFailed },
            )
    }
}
