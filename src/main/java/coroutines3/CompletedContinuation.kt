/*
 * Holds a resumed result together with optional cancellation callbacks, a resume token and the
 * cancellation cause.
 */
package coroutines3

import functions.OnCancellation

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: OnCancellation? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
