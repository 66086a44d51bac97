package coroutine.states

import app.coroutines4.BaseViewModel as PayoutSource

class SocialSecurityFetcher(
    private val payoutRepository: PayoutSource
) : SocialSecurityFetchContract {
    override suspend fun fetchSocialSecurityNumber(): SocialSecurityResult {
        // Both id and type must be present; a record missing either maps to SocialSecurityUnavailable.
        val result = payoutRepository.getIdentityNumber().map { identityNumber ->
            val idNumber = identityNumber.id
            val idType = identityNumber.type
            if (idNumber != null && idType != null) {
                SocialSecuritySuccess(idNumber, idType)
            } else {
                SocialSecurityUnavailable
            }
        }
        // Any repository failure collapses to SocialSecurityFailure with the cause dropped.
        return result.getOrNull() ?: SocialSecurityFailure
    }
}
