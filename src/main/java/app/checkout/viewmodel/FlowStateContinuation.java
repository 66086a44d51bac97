/*
 * Frame for a paused ContentStateMapper.map call. It stores the resumed value and a label, then
 * calls map again, passing itself as the continuation.
 */
package app.checkout.viewmodel;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class FlowStateContinuation extends Continuation3 {
    public final ContentStateMapper transform;
    public Object value;
    public int suspendLabel;

    public FlowStateContinuation(ContentStateMapper transform, Continuation continuation2) {
        super(continuation2);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells map that this frame is being resumed, not started fresh.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.transform.map(null, this);
    }
}
