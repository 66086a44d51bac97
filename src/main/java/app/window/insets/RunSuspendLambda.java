/*
 * Wraps a plain Function0 as a two-argument suspend lambda that runs the block once and completes
 * with Unit without suspending.
 */
package app.window.insets;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $block;

    public RunSuspendLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$block = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance bound to the new continuation, and only the block is
        // shared.
        return new RunSuspendLambda(this.$block, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The first argument is cast to Unit, so any other type fails with ClassCastException; the
        // new instance then runs at once with Unit as its resume value.
        return ((RunSuspendLambda) create((Unit) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the block runs, so the block never sees an
        // error.
        ResultKt.throwOnFailure(result);
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
