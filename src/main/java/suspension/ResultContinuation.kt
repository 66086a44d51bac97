package suspension

/**
 * The continuation that a suspending presenter call (awaitDialogResult) resumes with its result.
 */
typealias ResultContinuation = kotlin.coroutines.Continuation<Any?>
