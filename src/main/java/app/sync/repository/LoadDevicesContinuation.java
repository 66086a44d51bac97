/*
 * Resume frame for SearchViewModel.loadDevices that holds a view-model reference, a label and the
 * result. Resuming stores the result, sets label's sign bit and calls loadDevices with this frame.
 */
package app.sync.repository;

import app.coroutines5.Continuation3;

public final class LoadDevicesContinuation extends Continuation3 {
    public final SearchViewModel owner;
    public int label;
    public Object result;
    public SearchViewModel viewModel;

    public LoadDevicesContinuation(SearchViewModel searchViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDevices(this);
    }
}
