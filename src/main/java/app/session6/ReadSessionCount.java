/*
 * Coroutine body that reads the app session count from SessionInfoPreferences and returns it as an
 * Integer; IncrementSessionCount updates the same value through the same accessor.
 */
package app.session6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadSessionCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionInfoPreferences p$;

    public ReadSessionCount(SessionInfoPreferences sessionInfoPreferences, Continuation continuation2) {
        super(2, continuation2);
        this.p$ = sessionInfoPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReadSessionCount(this.p$, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // create yields a new instance with the same preferences; the scope passed in is not kept.
        return ((ReadSessionCount) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure.
        ResultKt.throwOnFailure(obj);
        int count = SessionInfoPreferences.getAppSessionQuantity2(this.p$);
        // Boxed because invokeSuspend returns Object.
        return new Integer(count);
    }
}
