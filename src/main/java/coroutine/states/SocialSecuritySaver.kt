package coroutine.states

import app.coroutines4.BaseViewModel as PayoutSource
import app.identity.DocumentType
import app.identity.IdentityNumber

class SocialSecuritySaver(
    private val payoutRepository: PayoutSource
) : SocialSecurityNumberWriter {

    /**
     * Nulls pass straight into IdentityNumber; success continues to ResolveMarketContinuation, any
     * failure becomes SocialSecuritySaveFailed.
     */
    suspend fun saveSocialSecurityNumber(socialSecurityNumber: String?, type: DocumentType?) =
        payoutRepository.saveIdentityNumber(IdentityNumber(socialSecurityNumber, type)).fold(
            onSuccess = { ResolveMarketContinuation },
            onFailure = { SocialSecuritySaveFailed }
        )
}
