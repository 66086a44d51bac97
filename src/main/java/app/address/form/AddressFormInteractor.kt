package app.address.form

import app.continuation2.MarketRepository
import app.user3.UserRepository

/**
 * Holds the use cases, repositories and field mapper that the address form contract is built on;
 * no behaviour is defined here.
 */
class AddressFormInteractor(
    private val getUserAddressUseCase: GetUserAddressUseCase,
    private val getSelectableCountryAndStatesUseCase: GetSelectableCountryAndStatesUseCase,
    private val userRepository: UserRepository,
    private val marketsRepository: MarketRepository,
    private val addressFieldMapper: AddressFieldMapper,
) : AddressFormContract
