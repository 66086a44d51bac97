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
 * Reads lastSessionTimeStampWithMinimumTimelapse, not lastSessionTimeStamp, and returns it boxed
 * as a Long.
 */
public final class ReadLastSessionDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public ReadLastSessionDate(SessionInfoPreferences sessionInfoPreferences, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReadLastSessionDate(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ReadLastSessionDate) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        // Index 0 is the reference UpdateLastSessionWithTimelapse writes; index 1 belongs to
        // lastSessionTimeStamp and is not read here.
        PropertyRef property = SessionInfoPreferences.delegatedProperties[0];
        LongPreference preference = prefs.lastSessionTimeStampWithMinimumTimelapse;
        long value = preference.get(prefs, property);
        return new Long(value);
    }
}
