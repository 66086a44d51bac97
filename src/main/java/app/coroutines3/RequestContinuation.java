/*
 * Suspend lambda that opens a dialog for a ForResult action. It passes the action's direction, its
 * CancellableContinuation and its request key to the presenter's showDialog, then finishes with
 * Unit in one step. invoke builds a fresh instance bound to the given completion through create
 * and runs it immediately, so each call works on its own copy.
 */
package app.coroutines3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.callbacks.PresenterView;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.nav.context.EventHandler;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public RequestContinuation(PresenterView presenter, SuspendAction input, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.input = input;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both arguments are cast before create, so wrong argument types throw ClassCastException
        // and nothing is shown.
        return ((RequestContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Presenter and input are shared with the copy; only the completion is new.
        return new RequestContinuation(this.presenter, input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // input must be a ForResult; another SuspendAction subclass fails here with
        // ClassCastException.
        ForResult forResult = (ForResult) this.input;
        EventHandler eventHandler = forResult.getDirection();
        CancellableContinuation cancellableContinuation = forResult.getContinuation();
        String requestKey = forResult.getRequestKey();
        // The CancellableContinuation goes to showDialog without being resumed here, and this
        // method returns Unit without waiting on it.
        this.presenter.showDialog(eventHandler, cancellableContinuation, requestKey);
        return Unit.INSTANCE;
    }

    public final PresenterView presenter;
    public final SuspendAction input;
}
