/*
 * Wraps a switch callback in a suspend lambda so it can be launched in a coroutine scope. Running
 * it calls the callback once and completes with Unit without suspending. The create method copies
 * it onto a new continuation, and invoke pairs create with invokeSuspend.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;
import app.callbacks4.SwitchCallback;
import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchCallback $callback;

    public InvokeCoroutine(SwitchCallback switchCallback, Continuation continuation) {
        super(2, continuation);
        this.$callback = switchCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, with Unit
        // as the resume value.
        return ((InvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // If the resume value is a failure result, it is rethrown here, before the callback can
        // run.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
