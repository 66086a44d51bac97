/*
 * Continuation for ItemFetcher.fetchItem. On resume it stores the incoming result and calls
 * fetchItem again with a null first argument and itself as the continuation.
 */
package app.coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchItemContinuation extends ContinuationImpl {
    public int label;

    public final ItemFetcher owner;
    public Object result;

    public FetchItemContinuation(ItemFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption, the same as in
        // FetchItemsContinuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItem(null, this);
    }
}
