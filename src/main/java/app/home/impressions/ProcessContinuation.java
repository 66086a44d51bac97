/*
 * Continuation for a suspended FourState.collect call: it records the result, marks suspendState
 * and calls collect again with itself.
 */
package app.home.impressions;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import flow.FourState;

public final class ProcessContinuation extends Continuation3
{
    public Object result;
    public int suspendState;
    public final FourState target;

    public ProcessContinuation(FourState target, Continuation continuation)
    {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the top bit and keeps the lower bits, so a state of 1 becomes 0x80000001 before
        // collect is re-entered.
        this.suspendState |= Integer.MIN_VALUE;
        return target.collect(null, this);
    }
}
