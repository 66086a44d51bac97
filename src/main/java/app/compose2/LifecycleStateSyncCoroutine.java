/*
 * Copies a lifecycle state into a boolean holder once per run, as a suspend lambda that reads the
 * Lifecycle.State held by $targetFlow and writes into $sourceFlow. create builds a fresh instance
 * with the same two holders for each new continuation. invoke then runs it at once through
 * invokeSuspend, which returns Unit without ever suspending.
 */
package app.compose2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LifecycleStateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $sourceFlow;
    public final MutableState $targetFlow;

    public LifecycleStateSyncCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$sourceFlow = mutableState;
        this.$targetFlow = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState targetFlow = this.$targetFlow;
        return new LifecycleStateSyncCoroutine(this.$sourceFlow, targetFlow, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LifecycleStateSyncCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure result, before any state is read.
        ResultKt.throwOnFailure(value);
        Lifecycle.State state = (Lifecycle.State) this.$targetFlow.getValue();
        int i = state.ordinal();
        MutableState sourceFlow = this.$sourceFlow;
        // Ordinal 4 is RESUMED, ordinal 3 is STARTED
        switch (i) {
            case 4:
                sourceFlow.setValue(Boolean.TRUE);
                break;
            case 3:
                sourceFlow.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
