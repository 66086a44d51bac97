package app.shop.search;

import app.coroutines5.Continuation3;

// Continuation state of SearchViewModel.refreshComparison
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
        // The sign bit marks a resume, so refreshComparison can reuse this object and its
        // saved state.
        this.labelBits |= Integer.MIN_VALUE;
        // Guess: the lost checkAndResetSelection is refreshComparison, the view model's only suspend
        // function without arguments that keeps itself across the suspension (it resets the toggle).
        return viewModel.refreshComparison(this);
    }
}
