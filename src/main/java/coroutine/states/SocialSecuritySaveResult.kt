package coroutine.states

/**
 * Outcome of SocialSecurityNumberWriter.saveSocialSecurityNumber.
 */
sealed interface SocialSecuritySaveResult

data object SocialSecuritySaved : SocialSecuritySaveResult

data object SocialSecuritySaveFailed : SocialSecuritySaveResult
