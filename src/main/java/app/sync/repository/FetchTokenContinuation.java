/*
 * Resume frame for SearchViewModel.fetchSyncToken that saves one String and a view-model
 * reference. invokeSuspend stores the result, sets the sign bit of label and calls fetchSyncToken
 * again with null and this frame.
 */
package app.sync.repository;

import app.coroutines5.Continuation3;

public final class FetchTokenContinuation extends Continuation3 {
    public String L$0;
    public int label;
    public final SearchViewModel owner;
    public Object result;
    public SearchViewModel viewModel;

    public FetchTokenContinuation(SearchViewModel searchViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSyncToken(null, this);
    }
}
