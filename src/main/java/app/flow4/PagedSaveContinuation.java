/*
 * Resume state for AttachStateListener.save: the resumed value goes into pendingValue, unlike
 * PagedLoadContinuation's lastResult, then save is called with five nulls and itself.
 */
package app.flow4;

import sources.ItemRef;

import app.coroutines5.Continuation3;

public final class PagedSaveContinuation extends Continuation3 {
    public Object pendingValue;
    public int resumeFlags;
    public ItemRef source;
    public final AttachStateListener owner;

    public PagedSaveContinuation(AttachStateListener owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.save(null, null, null, null, null, this);
    }
}
