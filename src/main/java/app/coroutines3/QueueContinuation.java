/*
 * Suspend lambda that shows content for a To action: it takes the action's direction and hands it
 * to the presenter's showContent. It then finishes in one step with Unit and never suspends.
 * invoke builds a fresh instance bound to the given completion through create and runs it at once.
 */
package app.coroutines3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.callbacks.PresenterView;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.nav.context.EventHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QueueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public QueueContinuation(PresenterView paramPresenterView, SuspendAction sus, Continuation continuation2000) {
        super(2, continuation2000);
        this.presenter = paramPresenterView;
        this.input = sus;
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation2000) {
        // A first argument that is not a CoroutineScope, or a second that is not a Continuation,
        // throws ClassCastException before anything runs.
        return ((QueueContinuation) create((CoroutineScope) coroutinescope, (Continuation) continuation2000)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object paramObject, Continuation continuation) {
        // The copy shares this presenter and input; only the completion differs.
        return new QueueContinuation(this.presenter, input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the presenter is touched.
        ResultKt.throwOnFailure(paramObject);
        // input must be a To; any other SuspendAction fails here with ClassCastException.
        EventHandler eventHandler = ((To) this.input).getDirection();
        this.presenter.showContent(eventHandler);
        return Unit.INSTANCE;
    }

    public final PresenterView presenter;
    public final SuspendAction input;
}
