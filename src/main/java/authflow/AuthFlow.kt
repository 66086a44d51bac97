package authflow

import auth.result.AuthorizationResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the authorization result from the redirect activity to the sign-in flow waiting for it.
 */
object AuthFlow {
    // One slot of buffer, so tryEmit from the activity succeeds while the collector is busy.
    val state = MutableSharedFlow<AuthorizationResult>(extraBufferCapacity = 1)
}
