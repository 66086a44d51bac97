/*
 * Continuation for ItemsFetcher.fetchItems. It keeps the value handed to it on resume and then
 * re-enters fetchItems with null arguments and itself, so the suspended call picks up from its
 * saved label. parentStep and flowState are public slots that nothing here reads or writes.
 */
package app.coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.searchcategory.SearchCategoryViewModel;

public final class FetchItemsContinuation extends ContinuationImpl {
    public ItemsFetcher parentStep;

    public int label;

    public final ItemsFetcher owner;
    public SearchCategoryViewModel flowState;
    public Object result;

    public FetchItemsContinuation(ItemsFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption so the suspended function continues its state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItems(null, null, this);
    }
}
