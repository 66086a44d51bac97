package coroutine.states

/**
 * Outcome of reading the user's stored social security number: [SocialSecuritySuccess] with the
 * number and its document type, or [SocialSecurityFetchFailed].
 */
sealed interface SocialSecurityResult
