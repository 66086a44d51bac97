/*
 * Coroutine body that stores a given session time as lastSessionTimeStamp in
 * SessionInfoPreferences and logs the change. The time travels with the instance: create copies it
 * into the new instance that invoke runs immediately with Unit, ignoring the scope.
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

public final class UpdateLastSessionDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;
    public final long $sessionOccurredAt;

    public UpdateLastSessionDate(SessionInfoPreferences sessionInfoPreferences, long sessionOccurredAt, Continuation continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
        this.$sessionOccurredAt = sessionOccurredAt;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateLastSessionDate(this.p$, this.$sessionOccurredAt, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((UpdateLastSessionDate) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is read or written.
        ResultKt.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        // Captured before the write so the log shows the old value.
        long previous = prefs.getLastSessionTimeStamp();
        // ReadLastSessionDate reads lastSessionTimeStampWithMinimumTimelapse, a different
        // preference, so this value is not read there.
        long sessionOccurredAt = this.$sessionOccurredAt;
        // Written unconditionally, so a smaller time overwrites a larger one: with 300 stored and
        // 200 passed, 200 is kept and the log reads from 300 to 200.
        prefs.setLastSessionTimeStamp(sessionOccurredAt);
        BaseLogger.log(LogLevel.INFO, "Last session date updated from " + previous + " to " + sessionOccurredAt, null,
                null, 6);
        return Unit.INSTANCE;
    }
}
