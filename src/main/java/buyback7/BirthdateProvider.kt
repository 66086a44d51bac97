/*
 * Supplies birthdate limits and validation by delegating to injected sources. The minimum date
 * depends on the country: the current country code is fetched, wrapped in a BuybackOrSwap context
 * and passed to the limit policy. The maximum needs no country, and validation forwards country
 * and date unchanged.
 */
package buyback7

import app.flow5.BirthDateLimitPolicy
import app.flow5.BirthDateProvider
import app.flow5.BuybackOrSwap as BuybackOrSwapContext
import usecase.BirthdateUseCase
import ralreza.AddressSearchSource
import java.util.Date

internal class BirthdateProvider(
    private val birthdateUseCase: BirthdateUseCase,
    private val getMinBirthDateUseCase: BirthDateLimitPolicy,
    private val getMaxBirthDateUseCase: BirthDateProvider,
    private val getCountryCodeUseCase: AddressSearchSource
) : BaseViewModel {
    override suspend fun getMinBirthdateForCountry() =
        getMinBirthDateUseCase.minimumBirthDate(BuybackOrSwapContext(getCountryCode()))
    override suspend fun getCountryCode() = getCountryCodeUseCase.getCountryCode()

    override fun getMaxBirthdate() = getMaxBirthDateUseCase.earliestBirthDate()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("validateBirthdate")
    override suspend fun validateBirthdate(countryCode: String, birthdate: Date?) =
        birthdateUseCase.fetchItemAsOf(countryCode, birthdate)

}
