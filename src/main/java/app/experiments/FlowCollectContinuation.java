/*
 * Saves the suspended state of a call to flow.emit, so that resuming re-enters emit with this
 * object as its continuation.
 */
package app.experiments;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowCollectContinuation(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit on each resume, so label 1 becomes 1 | 0x80000000; repeating the OR
        // changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
