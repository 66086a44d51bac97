/*
 * Carries the suspended state of SuspendingLoader.load. On resume it stores the result, sets the
 * sign bit of label, and calls load again with 0L and itself as the continuation.
 */
package app.dispatch

import continuations.ContinuationImpl

/** Continuation of [SuspendingLoader.load]; re-enters it with the resumed result. */
class SuspendingLoadContinuation(val owner: SuspendingLoader, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {

    var ref: kotlin.jvm.internal.I_2? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.load(0L, this)
    }
}
