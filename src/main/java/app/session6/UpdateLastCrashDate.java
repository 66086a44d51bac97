package app.session6;

import app.compose.action.PropertyRef;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.logging.util.BaseLogger;
import app.logging.util.LogLevel;
import app.permission.CommonUtils;
import app.preferences.LongPreference;
import app.runtime.RuntimeHelpers;
import coroutines3.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateLastCrashDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;
    public final long $crashOccurredAt;

    public UpdateLastCrashDate(SessionInfoPreferences sessionInfoPreferences, long j, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
        this.$crashOccurredAt = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateLastCrashDate(this.p$, this.$crashOccurredAt, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((UpdateLastCrashDate) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        PropertyRef[] properties = SessionInfoPreferences.delegatedProperties;
        PropertyRef property = properties[4];
        LongPreference preference = prefs.lastCrashTimeStamp;
        // The old value is read before the overwrite only so the log can show both old and new.
        long previous = preference.get(prefs, property);
        // Get and set both use index 4, the same reference ReadLastCrashDate reads.
        PropertyRef property2 = properties[4];
        long crashOccurredAt = this.$crashOccurredAt;
        // Stored as given with no comparison, so an older timestamp can replace a newer one.
        preference.set(prefs, property2, crashOccurredAt);
        BaseLogger.log(LogLevel.INFO, CommonUtils.concatBuilder(previous, "Last crash date updated from ", " to ").append(crashOccurredAt).toString(), null,
                null, 6);
        return Unit.INSTANCE;
    }
}
