/*
 * Suspend lambda of arity 2 that compares two captured flags and calls notifyChanged on an
 * ExpandableFieldState when they differ. Each invoke first builds a fresh copy through create,
 * with the same flags, the same state and the new continuation. It then runs that copy's body with
 * Unit, and the body returns Unit without suspending.
 */
package app.sync2;

import ER.E;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.ui.expandable.ExpandableFieldState;
import app.util.ResultKt;

public final class ConditionalRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean current;
    public final boolean previous;
    public final ExpandableFieldState state;

    public ConditionalRefresh(boolean previous, boolean current, ExpandableFieldState expandableFieldState, Continuation2 continuation) {
        super(2, continuation);
        this.previous = previous;
        this.current = current;
        this.state = expandableFieldState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        boolean current = this.current;
        ExpandableFieldState expandableFieldState = this.state;
        return new ConditionalRefresh(this.previous, current, expandableFieldState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to E but otherwise ignored, so the outcome depends only on
        // the captured fields.
        return ((ConditionalRefresh) create((E) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only notify the state when the value actually changed.
        if (this.previous != this.current) {
            this.state.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
