/*
 * Collects the wrapped FlowSource by handing it a new FlowCollector that wraps the downstream
 * collector together with a code chosen from kind.
 */
package app.experiments;

import continuations.Continuation;
import flow.Flow2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutines.intrinsics.CoroutineState;
import sources.FlowSource;

import kotlin.Unit;

public final class ProductFlowCollector implements Flow2 {
    public final int kind;
    public final FlowSource flow;

    public ProductFlowCollector(FlowSource flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 uses code 1; every other kind, for example 7, uses code 16.
        switch (this.kind) {
            case 0:
                Object d = this.flow.collect(new FlowCollector(collector, 1), continuation);
                // A suspended collect passes COROUTINE_SUSPENDED up unchanged; otherwise
                // collection has finished and Unit is returned.
                if (d == CoroutineState.COROUTINE_SUSPENDED) {
                    return d;
                }
                return Unit.INSTANCE;
            default:
                Object d2 = this.flow.collect(new FlowCollector(collector, 16), continuation);
                if (d2 == CoroutineState.COROUTINE_SUSPENDED) {
                    return d2;
                }
                return Unit.INSTANCE;
        }
    }
}
