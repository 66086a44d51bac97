/*
 * Holds the suspended state of a FlowCollector emit call; when resumed, invokeSuspend keeps the
 * incoming value in result, marks labelState, and re-enters owner's emit with a null value and
 * this frame as the continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;

public final class RolloutReportContinuation extends Continuation3 {
    public Object result;
    public int labelState;
    /** Guess: the lost flow.FlowEmitter is the FlowCollector whose emit this frame resumes. */
    public final FlowCollector owner;

    public RolloutReportContinuation(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes, so the label stays in the low bits; for example, a label of 2
        // becomes -2147483646.
        labelState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
