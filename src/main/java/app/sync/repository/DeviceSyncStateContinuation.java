/*
 * Resume frame for SearchFilterPresenter.refreshSearchResults. Across the suspension it stores
 * SearchParams and two presenter references, along with label and result. On resume it records the
 * result, sets label's sign bit and calls refreshSearchResults again with a null argument and
 * itself.
 */
package app.sync.repository;

import app.coroutines5.Continuation3;
import app.search8.SearchParams;

public final class DeviceSyncStateContinuation extends Continuation3 {
    public int label;
    public final SearchFilterPresenter owner;
    public SearchParams params;
    public SearchFilterPresenter presenter;
    public Object result;
    public SearchFilterPresenter sourcePresenter;

    public DeviceSyncStateContinuation(SearchFilterPresenter searchFilterPresenter, Continuation3 continuation3) {
        super(continuation3);
        this.owner = searchFilterPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSearchResults(null, this);
    }
}
