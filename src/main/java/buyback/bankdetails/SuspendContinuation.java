/*
 * Holds the suspended state of a FlowCollector.emit call. On resume it saves the incoming result,
 * marks resumeState and calls emit on the same collector, passing null as the value and itself as
 * the continuation.
 */
package buyback.bankdetails;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int resumeState;

    public SuspendContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
