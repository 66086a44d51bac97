package coroutine.states

/**
 * The number could not be read; the cause is not kept.
 */
data object SocialSecurityFailure : SocialSecurityResult
