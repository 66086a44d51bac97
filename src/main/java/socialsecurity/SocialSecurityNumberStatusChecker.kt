/*
 * Returns the user repository's social security number result as it is; JvmName sets the JVM
 * method name to fetchSocialSecurityStatus.
 */
package socialsecurity

import app.user3.UserRepository

class SocialSecurityNumberStatusChecker(
    private val repository: UserRepository,
    shouldShowSocialSecurityNumberUseCase: ShouldShowSocialSecurityNumberUseCase
) :
    GetSocialSecurityNumberUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchSocialSecurityStatus")
    override suspend fun fetchSocialSecurityStatus(): Result<String?> =
        repository.getSocialSecurityNumber()

}
