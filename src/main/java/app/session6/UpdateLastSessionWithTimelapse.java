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

public final class UpdateLastSessionWithTimelapse extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;
    public final long $sessionOccurredAt;

    public UpdateLastSessionWithTimelapse(SessionInfoPreferences sessionInfoPreferences, long j, Continuation2 continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
        this.$sessionOccurredAt = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateLastSessionWithTimelapse(this.p$, this.$sessionOccurredAt, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((UpdateLastSessionWithTimelapse) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        SessionInfoPreferences prefs = this.p$;
        PropertyRef[] properties = SessionInfoPreferences.delegatedProperties;
        PropertyRef property = properties[0];
        LongPreference preference = prefs.lastSessionTimeStampWithMinimumTimelapse;
        // The old value is read before the overwrite only so the log can show both old and new.
        long previous = preference.get(prefs, property);
        // Index 0 is the reference ReadLastSessionDate reads, so both must keep the same index.
        PropertyRef property2 = properties[0];
        long sessionOccurredAt = this.$sessionOccurredAt;
        // No interval is checked here; the given time is always stored, replacing whatever was
        // there before.
        preference.set(prefs, property2, sessionOccurredAt);
        BaseLogger.log(LogLevel.INFO,
                CommonUtils.concatBuilder(previous, "Last session date with minimum timelapse updated from ", " to ").append(sessionOccurredAt)
                .toString(), null, null, 6);
        return Unit.INSTANCE;
    }
}
