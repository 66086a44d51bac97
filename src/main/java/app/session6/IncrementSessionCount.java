package app.session6;

import app.compose.action.PropertyRef;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import app.runtime.RuntimeHelpers;
import app.text.StringHelpers;
import coroutines3.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncrementSessionCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public IncrementSessionCount(SessionInfoPreferences sessionInfoPreferences, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new IncrementSessionCount(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((IncrementSessionCount) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        // Reads then writes with no locking here, so two increments must not run at once; at
        // Integer.MAX_VALUE the count wraps negative.
        int count = SessionInfoPreferences.getAppSessionQuantity(prefs) + 1;
        // Index 2 is the reference paired with appSessionQuantity.
        PropertyRef property = SessionInfoPreferences.delegatedProperties[2];
        prefs.appSessionQuantity.set(prefs, property, count);
        // The logged value is read back after the write: a stored 4 is saved as 5 and logs 5.
        BaseLogger.log(LogLevel.INFO, StringHelpers.concatInt(SessionInfoPreferences.getAppSessionQuantity(prefs), "Number of sessions incremented by 1 to "), null, null, 6);
        return Unit.INSTANCE;
    }
}
