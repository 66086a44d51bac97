package identity

/**
 * State of the identity (BelvoZa) screen that its activity observes; the activity shows its
 * loading view while the state is [IdentityLoading].
 */
interface IdentityState

/** The identity documents are still loading. */
data object IdentityLoading : IdentityState
