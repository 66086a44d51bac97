/*
 * Suspend lambda of arity 1 that takes only its continuation. Its body returns Unit unless the
 * resume value is a failure. Each invoke goes through create to a fresh instance, then runs
 * invokeSuspend with Unit.
 */
package app.checkout5;

import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshAction
extends SuspendLambda
implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        return new RefreshAction(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RefreshAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resume value is a failed Result.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }

    public RefreshAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
