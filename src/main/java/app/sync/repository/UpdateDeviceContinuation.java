package app.sync.repository;

import app.coroutines5.Continuation3;

/**
 * Resume state for loadCurrency on the filter presenter.
 */
public final class UpdateDeviceContinuation extends Continuation3 {
    public int label;
    public final SearchFilterPresenter owner;
    public SearchFilterPresenter presenter;
    public Object result;
    public SearchFilterPresenter viewModel;

    public UpdateDeviceContinuation(SearchFilterPresenter searchFilterPresenter, Continuation3 continuation3) {
        super(continuation3);
        this.owner = searchFilterPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume so loadCurrency ignores its null source argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCurrency(null, this);
    }
}
