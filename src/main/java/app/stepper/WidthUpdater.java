package app.stepper;

import app.compose.FloatState;
import app.compose.MutableFloatState;
import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;
import app.scope.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the captured width into the target state once and completes without
 * suspending.
 */
public final class WidthUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float width;
    public final FloatState target;

    public WidthUpdater(float width, FloatState target, Continuation2 completion) {
        super(2, completion);
        this.width = width;
        this.target = target;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 completion) {
        // Each start gets a fresh instance carrying the same width and target, since a suspend
        // lambda instance keeps its own run state.
        return new WidthUpdater(width, target, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((WidthUpdater) create((CoroutineScope) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any state is written.
        ResultKt.throwOnFailure(o);
        ((MutableFloatState) target).setValue(width);
        return Unit.INSTANCE;
    }
}
