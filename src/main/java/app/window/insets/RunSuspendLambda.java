package app.window.insets;

import app.coroutines5.SuspendBlock;

import common.RuntimeHelpers;

import coroutines.Continuation2;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunSuspendLambda extends SuspendBlock implements Function2 {
    public final Function0 $block;

    public RunSuspendLambda(Function0 function0, Continuation2 continuation) {
        super(2, continuation);
        this.$block = function0;
    }

    @Override // app.coroutines5.SuspendBlock
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RunSuspendLambda(this.$block, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // Each call builds a fresh instance bound to the given completion, so no state carries
        // over between invocations.
        return ((RunSuspendLambda) create((Unit) obj, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines5.SuspendBlock
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the block runs. The block runs synchronously and
        // never suspends, so Unit is returned directly.
        RuntimeHelpers.throwOnFailure(result);
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
