package coroutine.states

/**
 * The stored record lacks the number or its document type.
 */
data object SocialSecurityUnavailable : SocialSecurityResult
