/*
 * Coroutine body that saves a FunnelViewModel's loadingState with a null Parcelable through
 * saveInstance, then completes without suspending. invoke first makes a new copy bound to the
 * given continuation and runs that copy, so each launch gets its own instance.
 */
package app.screen.base2;

import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRestoreAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FunnelViewModel screen;

    public ScreenRestoreAction(FunnelViewModel screen, Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenRestoreAction(this.screen, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScreenRestoreAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineState intrinsics = CoroutineState.COROUTINE_SUSPENDED;
        // Throws if the resumed value carries a failure; the Unit.INSTANCE that invoke passes goes
        // straight through.
        ResultKt.throwOnFailure(value);
        FunnelViewModel screen = this.screen;
        screen.saveInstance(screen.loadingState, null);
        return Unit.INSTANCE;
    }
}
