/*
 * Gathers what a buyback KYC flow needs from injected sources: wallet, identity documents, the
 * remote-config identification flag, country code, social security number and birthdate. Every
 * dependency is a read-only field and no method keeps state, so calls may come in any order.
 * Failed result lookups collapse to null or an empty string rather than throwing.
 */
package buyback7

import wallet.UserWalletUseCase
import app.binding3.IdentityInformation
import app.foundation.navigation.RemoteConfigHolder
import app.identity4.IdentityStatusSource as IdentityDocumentsOrNullUseCase
import usecase.BirthdateUseCase
import ralreza.AddressSearchSource
import socialsecurity.SocialSecurityNumberUseCase

internal class BuybackKycUseCase(
    private val getUserWalletUseCase: UserWalletUseCase,
    private val getUserIdentityDocumentsOrNullUseCase: IdentityDocumentsOrNullUseCase,
    private val isIdentificationRequiredUseCase: RemoteConfigHolder,
    private val getCurrentCountryCodeUseCase: AddressSearchSource,
    private val getSocialSecurityNumberUseCase: SocialSecurityNumberUseCase,
    private val birthdateUseCase: BirthdateUseCase
) : ButtonVariation {
    override suspend fun getBirthdate(countryCode: String): BirthDateValidationResult? {
        // A failed birthdate lookup gives null instead of an exception.
        return birthdateUseCase.fetchItem(countryCode).getOrNull()
    }

    override suspend fun isUsCountry(): Boolean {
        // The comparison is exact and case-sensitive, so "us" or any other code gives false.
        return getCurrentCountryCodeUseCase.getCountryCode() == "US"
    }

    override suspend fun getBuybackKycState(): IdentityInformation {
        // Documents are fetched without forcing a refresh.
        return IdentityInformation(
            identityDocuments = getUserIdentityDocumentsOrNullUseCase.fetchStatus(forceRefresh = false),
            isIdentificationRequired = isIdentificationRequiredUseCase.remoteConfig().isIdentificationRequiredInBuybackKYC
        )
    }

    override suspend fun getWallet(): Wallet? = getUserWalletUseCase.fetchBankingDetails()

    override fun isIdentificationRequired() = isIdentificationRequiredUseCase.remoteConfig().isIdentificationRequiredInBuybackKYC

    override suspend fun getSocialSecurityNumber(): String {
        // Both a failure and a null number become "".
        return getSocialSecurityNumberUseCase.fetchSocialSecurityStatus().getOrNull().orEmpty()
    }
}
