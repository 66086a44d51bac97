/*
 * Resume frame for ResultCollectorFunction.collect: it saves the resume value, sets the sign bit
 * of label and re-enters collect with itself, returning its result unchanged.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

import app.callbacks.ResultCollectorFunction;

public final class DispatchContinuation extends Continuation3 {
    public ResultCollectorFunction cachedFunction;
    public Object result;
    public int label;
    public final ResultCollectorFunction function;

    /**
     * completion is the caller's continuation and is handed to the superclass.
     */
    public DispatchContinuation(ResultCollectorFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.collect(this);
    }
}
