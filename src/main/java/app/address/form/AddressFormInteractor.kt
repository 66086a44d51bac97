package app.address.form

import address3.AddressType
import address3.CheckoutSource
import app.address.AddressCheckResult
import app.address.AddressOrigin
import app.continuation2.MarketRepository
import app.user3.UserRepository

/**
 * Holds the use cases, repositories and field mapper that the address form contract is built on;
 * AddressFieldsBuilder does the work.
 */
class AddressFormInteractor(
    val getUserAddressUseCase: GetUserAddressUseCase,
    val getSelectableCountryAndStatesUseCase: GetSelectableCountryAndStatesUseCase,
    val userRepository: UserRepository,
    val marketsRepository: MarketRepository,
    val addressFieldMapper: AddressFieldMapper,
) : AddressFormContract {

    override suspend fun invoke(addressType: AddressType, featureCode: CheckoutSource): Result<List<AddressCheckResult>> =
        runCatching { AddressFieldsBuilder(this, addressType, featureCode.toAddressOrigin()).build() }

    // Guess: checkout sources offer the cart's shippable countries, the others (account, buyback)
    // the market's.
    private fun CheckoutSource.toAddressOrigin(): AddressOrigin = when (this) {
        CheckoutSource.CHECKOUT_SHIPPING, CheckoutSource.CHECKOUT_BILLING -> AddressOrigin.FROM_CHECKOUT
        else -> AddressOrigin.FROM_MY_ACCOUNT
    }
}
