/*
 * Receives a Boolean flag and reports it as a user property. create copies the router into a fresh
 * instance and stores the flag in enabled. invoke builds that instance and runs invokeSuspend at
 * once. invokeSuspend wraps the flag in a BackMakerProperty and hands it to the router. The body
 * never suspends, so each call finishes in one step and returns Unit.
 */
package app.analytics.flow;

import com.jalnerio.foundation.analytics.AnalyticsRouter;

import app.analytics.properties.BackMakerProperty;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnalyticsFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsRouter router;
    public boolean enabled;

    public AnalyticsFlagCollector(AnalyticsRouter router, Continuation continuation) {
        // Arity 2 matches the value and continuation pair that invoke receives.
        super(2, continuation);
        this.router = router;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalyticsFlagCollector lambda = new AnalyticsFlagCollector(this.router, continuation);
        // Unboxing a null value here throws NullPointerException before anything is tracked.
        lambda.enabled = ((Boolean) obj);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((Boolean) obj).booleanValue();
        return ((AnalyticsFlagCollector) create((Boolean) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resumeWith = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, so nothing is reported in that case.
        ResultKt.throwOnFailure(result);
        boolean isEnabled = this.enabled;
        BackMakerProperty identity = new BackMakerProperty(isEnabled);
        this.router.trackUserProperty(identity);
        return Unit.INSTANCE;
    }
}
