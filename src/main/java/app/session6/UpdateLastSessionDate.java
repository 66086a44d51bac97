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

public final class UpdateLastSessionDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;
    public final long $sessionOccurredAt;

    public UpdateLastSessionDate(SessionInfoPreferences sessionInfoPreferences, long j, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
        this.$sessionOccurredAt = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateLastSessionDate(this.p$, this.$sessionOccurredAt, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((UpdateLastSessionDate) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        PropertyRef[] properties = SessionInfoPreferences.delegatedProperties;
        PropertyRef property = properties[1];
        LongPreference preference = prefs.lastSessionTimeStamp;
        // The old value is read before the overwrite only so the log can show both old and new.
        long previous = preference.get(prefs, property);
        // Index 1 is lastSessionTimeStamp; ReadLastSessionDate reads index 0, a different
        // preference, so this value is not read there.
        PropertyRef property2 = properties[1];
        long sessionOccurredAt = this.$sessionOccurredAt;
        // Stored as given with no comparison, so an older timestamp can replace a newer one.
        preference.set(prefs, property2, sessionOccurredAt);
        BaseLogger.log(LogLevel.INFO, CommonUtils.concatBuilder(previous, "Last session date updated from ", " to ").append(sessionOccurredAt).toString(), null,
                null, 6);
        return Unit.INSTANCE;
    }
}
