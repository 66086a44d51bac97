package app.session6;

import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.runtime.RuntimeHelpers;
import coroutines3.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Returns the stored session count boxed as an Integer; each create builds a fresh copy that
 * shares the same preferences.
 */
public final class ReadSessionCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public ReadSessionCount(SessionInfoPreferences sessionInfoPreferences, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReadSessionCount(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ReadSessionCount) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        // Uses the same static accessor IncrementSessionCount reads before writing.
        int count = SessionInfoPreferences.getAppSessionQuantity(this.p$);
        return new Integer(count);
    }
}
