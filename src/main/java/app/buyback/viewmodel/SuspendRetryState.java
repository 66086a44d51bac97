/*
 * Resume state for SuspendingSource.fetch: it keeps the resumed result, a label and three saved
 * locals, and on resume re-enters fetch with itself as the continuation.
 */
package app.buyback.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;

import app.identity3.ParcelableBase;

import app.repository.SuspendingSource;

import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class SuspendRetryState extends Continuation3 {
    public Object result;
    public final SuspendingSource owner;
    public int resumeLabel;
    public SuspendingSource retryer;
    public FlowCollector step;
    public ParcelableBase store;

    public SuspendRetryState(SuspendingSource source, Continuation continuation2) {
        super(continuation2);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeLabel before re-entering fetch, so a label of 1 becomes
        // 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
