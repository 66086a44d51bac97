/*
 * Use case implementation taking an AddressSearchSource; it declares no members of its own.
 */
package socialsecurity

import ralreza.AddressSearchSource

class ShouldShowSocialSecurityNumberUseCaseImpl(getCountryCodeUseCase: AddressSearchSource) :
    ShouldShowSocialSecurityNumberUseCase {
}
