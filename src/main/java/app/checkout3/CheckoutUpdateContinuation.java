/*
 * Two-argument suspend lambda that, given a Market, clears the presenter's cachedResults and
 * completes with Unit. create builds a fresh copy bound to the same presenter and the new
 * continuation, and invoke runs that copy at once. The body has no suspension point, so a call
 * always finishes in one step.
 */
package app.checkout3;

import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import market.Market;

public final class CheckoutUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchMarketPresenter presenter;

    public CheckoutUpdateContinuation(SearchMarketPresenter searchMarketPresenter, Continuation continuation) {
        // Arity 2 matches the Function2 shape: the Market argument plus the continuation.
        super(2, continuation);
        this.presenter = searchMarketPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckoutUpdateContinuation(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance from create, so no state carries over between
        // invocations.
        return ((CheckoutUpdateContinuation) create((Market) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the cache is touched.
        ResultKt.throwOnFailure(result);
        this.presenter.cachedResults = null;
        return Unit.INSTANCE;
    }
}
