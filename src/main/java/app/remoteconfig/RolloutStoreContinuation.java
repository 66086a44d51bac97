package app.remoteconfig;

import app.coroutines.Continuation2;
import app.coroutines5.Continuation3;
import flow.FlowEmitter;

public final class RolloutStoreContinuation extends Continuation3 {
    public Object result;
    public int labelState;
    public final FlowEmitter owner;

    public RolloutStoreContinuation(FlowEmitter flowEmitter, Continuation2 continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the continuation as resumed before emit is called again with
        // it.
        labelState |= Integer.MIN_VALUE;
        // Passes this continuation back to emit so the owner can resume from the saved state.
        return owner.emit(null, this);
    }
}
