package app.checkout.address

import app.coroutines.resume.AddressCreateUseCase
import cart2.Cart
import app.buyback5.BuyBackCustomerAddress

/**
 * Maps the entered checkout address into a buyback customer address and creates it, reporting the
 * outcome as an address create state.
 */
class CustomerAddressCreator(
    private val createCustomerAddress: AddressCreateUseCase,
) : CustomerAddressCreation {
    override suspend fun execute(
        onContent: Cart,
        checkoutAddressManager: CheckoutAddressManager,
    ): AddressCreateState {
        // Without a swap offer or an entered address there is nothing to create.
        onContent.swap.offer ?: return AddressCreateState.Created(null)

        // A missing entered address is not a failure; it ends as created with no address, like a
        // missing swap offer.
        val address = checkoutAddressManager.address ?: return AddressCreateState.Created(null)

        val customerAddress = BuyBackCustomerAddress(
            firstName = address.firstName,
            lastName = address.lastName,
            street = address.street,
            street2 = address.street2,
            city = address.city,
            postalCode = address.postalCode,
            country = address.country,
            state = address.state,
            phone = address.phone,
            countryDialInCode = address.countryDialInCode,
            birthDate = address.birthDate
        )

        // Any failure of the create call collapses into Failed, so its cause is not passed on.
        return createCustomerAddress(customerAddress)
            .fold(
                onSuccess = { AddressCreateState.Created(it) },
                onFailure = { AddressCreateState.Failed },
            )
    }
}
