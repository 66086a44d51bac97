/*
 * Suspension frame for itemRef.fetch: on resume, invokeSuspend stores the incoming result, flags
 * label with the sign bit and calls fetch again with null and this frame, returning whatever fetch
 * returns.
 */
package app.continuation2;

import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import flow.ItemRef;

public final class ResumeStepBContinuation extends Continuation3 {
    public final ItemRef itemRef;
    public int label;
    public Object result;
    public FlowCollector collector;

    public ResumeStepBContinuation(ItemRef itemRef, Continuation completion) {
        super(completion);
        this.itemRef = itemRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return itemRef.fetch(null, this);
    }
}
