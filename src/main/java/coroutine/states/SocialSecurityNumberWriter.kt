package coroutine.states

import app.identity.DocumentType

/**
 * Saves the seller's identity number (SocialSecuritySaver). Koin binds the saver as ErrorMarker, the
 * type the identity number screens receive it under.
 */
interface SocialSecurityNumberWriter : ErrorMarker {
    suspend fun saveSocialSecurityNumber(socialSecurityNumber: String?, type: DocumentType?): SocialSecuritySaveResult
}
