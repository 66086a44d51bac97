/*
 * Collects the wrapped MutableStateFlow into a new FlowCollector built from the downstream
 * collector and a code picked by kind. Because kind is fixed at construction, one class serves
 * five collection variants.
 */
package buyback.funnel.viewmodel;

import continuations.Continuation;
import flow.Flow2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.intrinsics.CoroutineState;

import kotlin.Unit;

public final class ChatFlowCollector implements Flow2 {
    public final int kind;
    public final MutableStateFlow flow;

    public ChatFlowCollector(MutableStateFlow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Codes by kind: 0 gives 2, 1 gives 11, 2 gives 14 and 3 gives 15. Any other value, such
        // as 4 or a negative number, falls to the default and gives 18.
        switch (this.kind) {
            case 0:
                Object d = this.flow.collect(new FlowCollector(collector, 2), continuation);
                // Returning the suspension marker unchanged lets the caller suspend; any other
                // return means collection ended, and Unit is reported instead of the raw value.
                if (d == CoroutineState.COROUTINE_SUSPENDED) {
                    return d;
                }
                return Unit.INSTANCE;
            case 1:
                Object d2 = this.flow.collect(new FlowCollector(collector, 11), continuation);
                if (d2 == CoroutineState.COROUTINE_SUSPENDED) {
                    return d2;
                }
                return Unit.INSTANCE;
            case 2:
                Object d3 = this.flow.collect(new FlowCollector(collector, 14), continuation);
                if (d3 == CoroutineState.COROUTINE_SUSPENDED) {
                    return d3;
                }
                return Unit.INSTANCE;
            case 3:
                Object d4 = this.flow.collect(new FlowCollector(collector, 15), continuation);
                if (d4 == CoroutineState.COROUTINE_SUSPENDED) {
                    return d4;
                }
                return Unit.INSTANCE;
            default:
                Object d5 = this.flow.collect(new FlowCollector(collector, 18), continuation);
                if (d5 == CoroutineState.COROUTINE_SUSPENDED) {
                    return d5;
                }
                return Unit.INSTANCE;
        }
    }
}
