/*
 * Saves a social security number through the payout repository. It wraps the number and document
 * type into an IdentityNumber and reduces the repository's Result to a saved or failed marker.
 */
package coroutine.states

import app.coroutines4.BaseViewModel as PayoutSource
import app.identity.DocumentType
import app.identity.IdentityNumber

class SocialSecuritySaver(
    private val payoutRepository: PayoutSource
) : SubmitIdentityNumberUseCase {

    /**
     * Nulls pass straight into IdentityNumber; success gives SocialSecuritySaved, any
     * failure becomes SocialSecuritySaveFailed.
     */
    override suspend fun saveSocialSecurityNumber(socialSecurityNumber: String?, type: DocumentType?): SocialSecuritySaveResult =
        payoutRepository.saveIdentityNumber(IdentityNumber(socialSecurityNumber, type)).fold(
            onSuccess = { SocialSecuritySaved },
            onFailure = { SocialSecuritySaveFailed }
        )
}
