package buyback7

import java.util.Date

/** Birthdate limits and check of the buyback KYC form (BirthdateProvider implements it). */
interface BaseViewModel {
    suspend fun getMinBirthdateForCountry(): Date

    suspend fun getCountryCode(): String

    fun getMaxBirthdate(): Date

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("validateBirthdate")
    suspend fun validateBirthdate(countryCode: String, birthdate: Date?): Result<Unit>
}
