package app.checkout5;

import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.result.Results;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefetchAction
extends SuspendLambda
implements Function1 {
    /**
     * Every call builds a fresh instance with arity 1, so a single run never shares state with
     * another.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new PrefetchAction(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PrefetchAction) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Rethrows if the resumed value is a failure; otherwise it completes at once with Unit and
     * never suspends.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(object);
        return Unit.INSTANCE;
    }

    public PrefetchAction(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }
}
