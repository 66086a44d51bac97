/*
 * Holds the saved state of a suspended CollectableFlow.collect call (owning flow, upstream
 * collector, current value, latest result and label). invokeSuspend re-enters owner.collect with a
 * null collector and this frame.
 */
package flow;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SuspendCollector extends ContinuationImpl {
    public final CollectableFlow owner;
    public FlowCollector upstream;
    public Object value;
    public Object result;
    public int label;

    public SuspendCollector(CollectableFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
