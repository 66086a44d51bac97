/*
 * A two-argument suspend lambda that takes a RolloutEvent, dispatches it and then runs the
 * captured action. invoke builds a new instance through create, storing the event in value, and
 * runs invokeSuspend on that instance with Unit. invokeSuspend calls checkFailure on its argument
 * first, then calls dispatch on the event and invoke on the action, and returns Unit without
 * suspending.
 */
package app.remoteconfig;

import app.action.RolloutAction;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.event.RolloutEvent;
import app.result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RolloutSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final RolloutAction action;

    public RolloutSyncLambda(RolloutAction action, Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object rolloutEvent, Object continuation) {
        return ((RolloutSyncLambda) create((RolloutEvent) rolloutEvent, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each call gets its own instance, so the event is kept on that instance and the shared
        // lambda's value field is left alone.
        RolloutSyncLambda rolloutSyncLambda = new RolloutSyncLambda(action, continuation);
        rolloutSyncLambda.value = value;
        return rolloutSyncLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        // checkFailure runs before the event is dispatched or the action runs.
        ResultKt.checkFailure(obj);
        ((RolloutEvent) value).dispatch();
        action.invoke();
        return Unit.INSTANCE;
    }
}
