package app.session6;

import app.compose.action.PropertyRef;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.preferences.LongPreference;
import app.runtime.RuntimeHelpers;
import coroutines3.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda returning the stored last crash timestamp, boxed as a Long.
 */
public final class ReadLastCrashDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public ReadLastCrashDate(SessionInfoPreferences sessionInfoPreferences, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReadLastCrashDate(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ReadLastCrashDate) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any preference is read.
        RuntimeHelpers.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        // Index 4 is the reference UpdateLastCrashDate also uses for lastCrashTimeStamp; both must
        // stay in step.
        PropertyRef property = SessionInfoPreferences.delegatedProperties[4];
        LongPreference preference = prefs.lastCrashTimeStamp;
        long value = preference.get(prefs, property);
        return new Long(value);
    }
}
