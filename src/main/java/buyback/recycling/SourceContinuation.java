/*
 * Resumption state for a FlowCollector.emit call. invokeSuspend stores the result, sets the top
 * bit of label and calls emit on the held collector with null and this object. It returns whatever
 * emit returns.
 */
package buyback.recycling;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SourceContinuation extends Continuation3 {

    public Object result;
    public int label;

    public final FlowCollector collector;

    public SourceContinuation(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
