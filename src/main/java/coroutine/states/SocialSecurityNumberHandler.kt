/*
 * Picks the next state holder after a social security number is entered, and passes loading and
 * fetching straight to use cases. clearState stores the number that reloadState later compares
 * against, so call it first.
 */
package coroutine.states

import ralreza.AddressSearchSource
import socialsecurity.GetSocialSecurityNumberUseCase
import socialsecurity.UpdateSocialSecurityNumberUseCase
import app.loading.SearchHelper as IsSsnValidService

class SocialSecurityNumberHandler(
    private val isSSNValid: IsSsnValidService,
    private val getCountryCodeUseCase: AddressSearchSource,
    private val updateSocialSecurityNumberUseCase: UpdateSocialSecurityNumberUseCase,
    private val getSocialSecurityNumberUseCase: GetSocialSecurityNumberUseCase
) : StateService {

    /**
     * Starts null, so before clearState runs, a null state counts as unchanged and yields
     * ReviewStateHolder.
     */
    private var socialSecurityNumberCapture: String? = null

    override fun clearState(socialSecurityNumber: String?) {
        socialSecurityNumberCapture = socialSecurityNumber
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadState")
    override suspend fun loadState(state: String) =
        updateSocialSecurityNumberUseCase.fetchCountryCode(state)

    override suspend fun reloadState(state: String?) =
        if (socialSecurityNumberCapture == state) {
            // The number has not changed since it was last captured
            ReviewStateHolder.INSTANCE
        } else {
            // A number valid for the current country code leads to PaymentStateHolder, and an
            // invalid one leads to ShippingStateHolder.
            val isSsnValid = isSSNValid(getCountryCodeUseCase.getCountryCode(), state)
            if (isSsnValid) PaymentStateHolder.INSTANCE else ShippingStateHolder.INSTANCE
        }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchState")
    override suspend fun fetchState() = getSocialSecurityNumberUseCase.fetchSocialSecurityStatus()
}
