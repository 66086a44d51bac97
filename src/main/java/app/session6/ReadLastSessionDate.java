/*
 * Coroutine body that returns the minimum-timelapse session timestamp from SessionInfoPreferences
 * as a Long. invoke makes a fresh instance sharing the preferences, drops the scope argument and
 * runs it straight away with Unit; nothing in the body suspends.
 */
package app.session6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadLastSessionDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public ReadLastSessionDate(SessionInfoPreferences sessionInfoPreferences, Continuation continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReadLastSessionDate(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // Each call runs on a new copy from create, so one instance can be invoked repeatedly.
        return ((ReadLastSessionDate) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before reading.
        ResultKt.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        // The preference UpdateLastSessionWithTimelapse writes; lastSessionTimeStamp is not read
        // here.
        long value = prefs.getLastSessionTimeStampWithMinimumTimelapse();
        // Boxed into a Long since invokeSuspend returns Object.
        return new Long(value);
    }
}
