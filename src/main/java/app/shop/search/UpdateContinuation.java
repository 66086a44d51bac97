package app.shop.search;

import app.coroutines5.Continuation3;

// Continuation state of SearchViewModel.checkAndResetSelection
public final class UpdateContinuation extends Continuation3 {
    public final SearchViewModel viewModel;

    public SearchViewModel owner;
    public Object result;
    public int labelBits;

    public UpdateContinuation(SearchViewModel searchViewModel, Continuation3 continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so checkAndResetSelection can reuse this object and its
        // saved state.
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = SearchViewModel.checkAndResetSelection(viewModel, this);
        return outcome;
    }
}
