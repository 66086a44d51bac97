/*
 * Resume frame for a FlowCollector: after saving the resume value and setting the sign bit of
 * label, it calls emit again with a null value and itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends Continuation3 {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
