package coroutine.states

import app.identity.DocumentType

/**
 * Saves the seller's identity number (SocialSecuritySaver).
 */
interface SocialSecurityNumberWriter {
    suspend fun saveSocialSecurityNumber(socialSecurityNumber: String?, type: DocumentType?): SocialSecuritySaveResult
}
