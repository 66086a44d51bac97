/*
 * Saving an identity number ends either saved or failed.
 */
package coroutine.states

/**
 * Outcome of SubmitIdentityNumberUseCase.saveSocialSecurityNumber.
 */
sealed interface SocialSecuritySaveResult

data object SocialSecuritySaved : SocialSecuritySaveResult

data object SocialSecuritySaveFailed : SocialSecuritySaveResult
