/*
 * Holds the saved state of a suspended loadResults call on SearchMarketPresenter, with
 * savedPresenter kept across the suspension. When resumed, it re-enters loadResults with this
 * frame.
 */
package app.checkout3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class CheckoutStepContinuation extends Continuation3 {
    public int label;
    public Object result;
    public SearchMarketPresenter savedPresenter;
    public final SearchMarketPresenter presenter;

    public CheckoutStepContinuation(SearchMarketPresenter searchMarketPresenter, Continuation3 continuation3) {
        super(continuation3);
        this.presenter = searchMarketPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loadResults = this.presenter.loadResults(this);
        // A finished value is boxed in Result2, while the suspension marker is returned unboxed so
        // the caller can detect it by identity.
        return loadResults == CoroutineSingletons.COROUTINE_SUSPENDED ? loadResults : new Result2(loadResults);
    }
}
