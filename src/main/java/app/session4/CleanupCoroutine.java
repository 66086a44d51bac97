/*
 * A coroutine body that releases stale observed targets from a session. Each target in the set
 * held by observerFlow is kept if it is in the session's current state list or in excludedSet, and
 * is otherwise passed to release. create copies the three captured objects into each new instance,
 * and the body never suspends, returning Unit.
 */
package app.session4;

import app.concurrent.CoroutineScope;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;
import app.runtime.ComposeBooleanState;
import app.snapshots.StateList;
import app.util8.ObservableTarget;
import app.util8.SessionHost;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * CleanupCoroutine — releases every observed target that is neither in the
 * session's state list nor in the excluded list.
 */
public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeBooleanState observerFlow;
    public final AddressFormState sessionHolder;
    public final StateList excludedSet;

    public CleanupCoroutine(ComposeBooleanState observerFlow, AddressFormState sessionHolder,
                             StateList excludedSet, Continuation2 completion) {
        super(2, completion);
        this.observerFlow = observerFlow;
        this.sessionHolder = sessionHolder;
        this.excludedSet = excludedSet;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        AddressFormState sessionHolder = this.sessionHolder;
        // The value argument is ignored; the fresh coroutine shares the same three captured
        // objects, so each run starts invokeSuspend from the top.
        return new CleanupCoroutine(this.observerFlow, sessionHolder, this.excludedSet, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CleanupCoroutine) create((CoroutineScope) scope, (Continuation2) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState dependencyScope = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any target is released.
        ResultKt.throwIfFailure(result);

        for (ObservableTarget target : (Set<ObservableTarget>) this.observerFlow.getValue()) {
            SessionHost holder = this.sessionHolder;
            // The state list is read anew for every target rather than once before the loop.
            List scopeList = (List) ((MutableStateFlow) holder.session().flows.stateFlow).getValue();

            // Example: observed {A, B, C}, state list [A] and excluded [B] release only C; a
            // target found in either list is kept.
            if (!scopeList.contains(target) && !this.excludedSet.contains(target)) {
                holder.session().release(target);
            }
        }

        return Unit.INSTANCE;
    }
}
