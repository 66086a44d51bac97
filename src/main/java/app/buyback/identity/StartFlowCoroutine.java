/*
 * Runs as a two-argument suspend lambda that starts FetchIdentityStatusCoroutine for the stored
 * repository, user id and token, then finishes with Unit. create copies the captured values into a
 * fresh instance bound to a new completion. invoke runs that copy's invokeSuspend with Unit.
 */
package app.buyback.identity;

import app.concurrency.CoroutineLauncher;
import app.concurrency.CoroutineScope;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.compose.ToastController;
import app.shared.SharedFunctions;

import heap.ScopeHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launches a {@link FetchIdentityStatusCoroutine} in the given scope.
 */
public final class StartFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScopeHolder scope;
    public final ToastController repository;
    public final String userId;
    public final String token;

    public StartFlowCoroutine(ScopeHolder scopeHolder, ToastController repo,
                       String userId, String token, Continuation completion) {
        super(2, completion);
        this.scope = scopeHolder;
        this.repository = repo;
        this.userId = userId;
        this.token = token;
    }

    /**
     * Each call yields a new instance, so each run launches its own inner coroutine.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartFlowCoroutine(scope, repository, userId, token, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope and the completion a Continuation, or the
        // casts throw before anything launches.
        return ((StartFlowCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        SharedFunctions.checkResult(result);

        FetchIdentityStatusCoroutine innerCoroutine =
                new FetchIdentityStatusCoroutine(repository, userId, token, null);
        // The launch uses the ScopeHolder given to the constructor, not the scope passed to
        // invoke. The method returns Unit right after the launch call, never COROUTINE_SUSPENDED.
        CoroutineLauncher.launch(scope, null, null, innerCoroutine, 3);

        return Unit.INSTANCE;
    }
}
