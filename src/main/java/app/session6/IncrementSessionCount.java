/*
 * Coroutine body that adds one to the app session count stored in SessionInfoPreferences and logs
 * the new value. invoke builds a fresh instance bound to the same preferences and runs it at once
 * with Unit; no step in the body suspends, so it completes in one pass.
 */
package app.session6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncrementSessionCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public IncrementSessionCount(SessionInfoPreferences sessionInfoPreferences, Continuation continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new IncrementSessionCount(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((IncrementSessionCount) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        int count = SessionInfoPreferences.getAppSessionQuantity2(prefs) + 1;
        prefs.setAppSessionQuantity(count);
        // The count is read again after the write, so the log shows what was stored: a stored 4
        // becomes 5 and the message ends in 5.
        BaseLogger.log(LogLevel.INFO, "Number of sessions incremented by 1 to " + SessionInfoPreferences.getAppSessionQuantity2(prefs), null, null, 6);
        return Unit.INSTANCE;
    }
}
