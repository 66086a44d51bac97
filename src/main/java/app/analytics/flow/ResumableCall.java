/*
 * Holds the saved state of a suspended ItemRef.resolve call. On resume it stores the incoming
 * result, marks resumeState and calls owner.resolve again with a null first argument and itself as
 * continuation, so resolve can continue from its saved step.
 */
package app.analytics.flow;

import flow.ItemRef;

import coroutines.ContinuationImpl;

import continuations.Continuation;

public final class ResumableCall extends ContinuationImpl {
    public ItemRef firstStep;
    public String label;
    public Object result;
    public final ItemRef owner;
    public int resumeState;

    public ResumableCall(ItemRef obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
