package identity

/**
 * State of the identity (BelvoZa) screen that its activity observes (CallbackDispatcher kind 24):
 * the loading state that its view model (UserDocumentsViewModel) posts, Loading while the
 * identity documents load, then Loaded. The activity shows its loading view while the state is
 * [IdentityLoading].
 */
typealias IdentityState = loading.LoadState

/** The identity documents are still loading. */
typealias IdentityLoading = loadstate.Loading
