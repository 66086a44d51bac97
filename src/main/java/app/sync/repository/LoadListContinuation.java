/*
 * Resume frame for SearchViewModel.loadPopularSearches that carries one ArrayList and a view-model
 * reference across the suspension. Resuming records the result, sets label's sign bit and calls
 * loadPopularSearches again with this frame.
 */
package app.sync.repository;

import app.coroutines5.Continuation3;

import java.util.ArrayList;

public final class LoadListContinuation extends Continuation3 {
    public ArrayList L$0;
    public int label;
    public final SearchViewModel owner;
    public Object result;
    public SearchViewModel viewModel;

    public LoadListContinuation(SearchViewModel searchViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPopularSearches(this);
    }
}
