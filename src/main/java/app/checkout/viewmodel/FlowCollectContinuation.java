package app.checkout.viewmodel;

import app.coroutines5.Continuation3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends Continuation3 {
    /**
     * This field is final because the same mapper is re-entered on every resume.
     */
    public final ContentStateMapper transform;
    public FlowCollector collector;
    public Object value;
    /**
     * The sign bit marks a resume, and the lower bits store the suspend point.
     */
    public int suspendLabel;

    public FlowCollectContinuation(ContentStateMapper transform, Continuation continuation2) {
        super(continuation2);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // This flags the continuation as resumed, so emit carries on with this frame and does not
        // start a fresh one.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
