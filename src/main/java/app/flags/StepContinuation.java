/*
 * Continuation frame for SwapFlagNegator. On resume it records the result, sets the top bit of
 * state, and calls the negator's invoke again with itself as the continuation.
 */
package app.flags;

import app.coroutines5.Continuation3;

public final class StepContinuation extends Continuation3 {
    public int state;
    public Object result;
    public final SwapFlagNegator delegate;

    public StepContinuation(SwapFlagNegator delegate, Continuation3 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
