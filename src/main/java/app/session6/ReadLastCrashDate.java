/*
 * Coroutine body that reads the last crash timestamp from SessionInfoPreferences and returns it
 * boxed as a Long. invoke creates a new instance tied to the same preferences and runs it
 * immediately with Unit, ignoring the scope argument.
 */
package app.session6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadLastCrashDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public ReadLastCrashDate(SessionInfoPreferences sessionInfoPreferences, Continuation continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReadLastCrashDate(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ReadLastCrashDate) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no read happens.
        ResultKt.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        // The same preference UpdateLastCrashDate writes.
        long value = prefs.getLastCrashTimeStamp();
        // Boxed because invokeSuspend returns Object; the caller receives the stored long
        // unchanged.
        return new Long(value);
    }
}
