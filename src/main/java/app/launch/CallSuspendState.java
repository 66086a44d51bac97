/*
 * Keeps the suspended state of GateFlowCollector.emit. When resumed, it stores the result in res,
 * flags label as a resumption and re-enters emit with itself, so emit continues from its saved
 * step.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

public final class CallSuspendState extends Continuation3 {
    public int label;
    public Object res;
    public final GateFlowCollector parent;
    public GateFlowCollector owner;

    public CallSuspendState(GateFlowCollector parent, Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.res = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
