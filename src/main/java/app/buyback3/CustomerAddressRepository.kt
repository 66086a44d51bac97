/*
 * Serves the address screens by handing each operation to an injected use case or source: buyback
 * countries, birth date limits, loading and creating an address, and saving the new address id
 * into shared KYC state. States and field visibility come from the static AddressFieldsByCountry
 * table, keyed by country code. When loading the first address, a saved one is used only if its
 * country matches the first buyback country, and otherwise an address is built from the logged-in
 * user.
 */
package app.buyback3

import app.address6.AddressFieldsByCountry
import app.address6.CountryState
import app.buyback.address.CreateCustomerAddressUseCase
import app.buyback.address.GetCustomerAddressUseCase
import app.buyback5.BuyBackCustomerAddress
import buyback.ui.state.StatesVisibility as FieldsVisibility
import app.flow5.BirthDateLimitPolicy
import app.flow5.BirthDateProvider
import app.flow5.BuybackOrSwap
import app.loading.LoadStep as AddressStatesLoader
import app.markets.MarketCodeSource
import app.state3.StateHolder
import app.user3.UserRepository
import java.util.Date
import kotlinx.coroutines.flow.first
import locale.LocaleCountry

class CustomerAddressRepository(
    private val userRepository: UserRepository,
    private val getBuybackCountriesUseCase: MarketCodeSource,
    getAddressStatesUseCase: AddressStatesLoader,
    createFieldsVisibilityUseCase: CreateFieldsVisibilityUseCase,
    private val getMinBirthDateUseCase: BirthDateLimitPolicy,
    private val getMaxBirthDateUseCase: BirthDateProvider,
    private val getCustomerAddressUseCase: GetCustomerAddressUseCase,
    private val createCustomerAddressUseCase: CreateCustomerAddressUseCase,
    private val buybackKycRepository: StateHolder,
) : AddressUseCases {

    /**
     * A country code with no entry in the table gives an empty list rather than an error.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getAddressStates(countryCode: String): List<CountryState> =
        AddressFieldsByCountry.fieldsByCountry[countryCode] as List<CountryState>? ?: emptyList()

    /**
     * Visibility depends only on whether the country code is a key of the table.
     */
    override fun getFieldVisibility(customerAddress: BuyBackCustomerAddress): FieldsVisibility =
        FieldsVisibility(customerAddress.country in AddressFieldsByCountry.fieldsByCountry)

    override suspend fun createCustomerAddress(customerAddress: BuyBackCustomerAddress): Result<String?> =
        createCustomerAddressUseCase(customerAddress)

    override fun getMinBirthDate(customerAddress: BuyBackCustomerAddress): Date =
        getMinBirthDateUseCase.minimumBirthDate(
            BuybackOrSwap(customerAddress.country),
        )

    /**
     * Copies the current state with the new address id and writes it back; the read and the
     * write are separate steps, so a concurrent update in between can be overwritten.
     */
    override suspend fun updateBuybackKycState(customerAddressId: String) {
        val kycState = buybackKycRepository.state
        kycState.value = kycState.value.copy(customerAddressId)
    }

    override fun getMaxBirthDate(): Date = getMaxBirthDateUseCase.earliestBirthDate()

    override suspend fun getBuyBackCountries(): List<LocaleCountry> =
        getBuybackCountriesUseCase.loadMarketCode()

    override suspend fun getCustomerAddress(): Result<BuyBackCustomerAddress> {
        // Only the first user emitted is read, and no logged-in user yields a failed Result
        // instead of a thrown exception.
        val user = userRepository.observeLoggedInUser().first()
            ?: return Result.failure(IllegalStateException("user must be logged in"))
        // A missing phone becomes empty, which AddressValidator then reports as PHONE_MISSING.
        val phone = user.phone ?: ""
        // If this list is empty, first() below throws NoSuchElementException instead of returning
        // a failure.
        val countries = getBuybackCountriesUseCase.loadMarketCode()
        return Result.success(
            BuyBackCustomerAddress(
                firstName = user.firstName,
                lastName = user.lastName,
                country = countries.first().isoCode,
                phone = phone,
                countryDialInCode = user.countryDialInCode,
            ),
        )
    }

    // A saved address for a country other than the first buyback country is replaced by one built from the user.
    override suspend fun getInitialCustomerAddress(): Result<BuyBackCustomerAddress> {
        val customerAddressResult = getCustomerAddressUseCase()
        // A failed load is passed on as it is, with no fallback to the user's data.
        if (customerAddressResult.isFailure) return customerAddressResult
        val customerAddress = customerAddressResult.getOrThrow()
        val country = customerAddress.country
        val countries = getBuybackCountriesUseCase.loadMarketCode()
        // For example, a saved address whose country differs from the first list entry is dropped,
        // and the rebuilt one carries only name, phone, dial code and that first country.
        return if (country == countries.first().isoCode) {
            Result.success(customerAddress)
        } else {
            getCustomerAddress()
        }
    }
}
