/*
 * Resume state for AttachStateListener.load: invokeSuspend writes the resumed value to lastResult,
 * sets bit 31 of resumeFlags and calls load with two nulls and itself. pendingValue and the key,
 * step, source, items and cursor fields are not written here.
 */
package app.flow4;

import search.SearchRequestEnvelope;

import sources.SearchSource;

import java.util.Iterator;
import java.util.List;

import app.coroutines5.Continuation3;

public final class PagedLoadContinuation extends Continuation3 {
    public Object lastResult;
    public Object pendingValue;
    public int resumeFlags;
    public BaseViewModel pageKey;
    public SearchRequestEnvelope currentStep;
    public SearchSource source;
    public List items;
    public Iterator cursor;
    public final AttachStateListener owner;

    public PagedLoadContinuation(AttachStateListener owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
