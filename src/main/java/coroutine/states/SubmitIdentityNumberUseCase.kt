package coroutine.states

import app.identity.DocumentType

/**
 * Saves the seller's identity number (SocialSecuritySaver). Koin binds the saver as ErrorMarker, the
 * type the identity number screens receive it under; the SSN screen submits by invoking it with the
 * number, the driving licence screen with the number and its document type.
 */
interface SubmitIdentityNumberUseCase : ErrorMarker {
    suspend fun saveSocialSecurityNumber(socialSecurityNumber: String?, type: DocumentType?): SocialSecuritySaveResult

    suspend operator fun invoke(
        identityNumber: String,
        type: DocumentType = DocumentType.SOCIAL_SECURITY
    ): SocialSecuritySaveResult = saveSocialSecurityNumber(identityNumber, type)
}
