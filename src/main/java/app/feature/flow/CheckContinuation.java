/*
 * A suspend lambda that builds a UserPreferences from the owner's current
 * use-same-address-for-billing flag. It never suspends, so a single invokeSuspend call returns the
 * result directly.
 */
package app.feature.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.user2.UserPreferences;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/** Reads the stored billing-address preference into a UserPreferences value. */
public final class CheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPreferences owner;

    public CheckContinuation(BillingPreferences owner, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // create ignores value and builds a fresh instance bound to the same owner, so each
        // invocation gets its own state.
        return new CheckContinuation(owner, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke runs the new instance at once, with Unit as its resume value.
        return ((CheckContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before any preference is read.
        ResultKt.throwOnFailure($result);
        BillingPreferences owner = this.owner;
        boolean useSameAddress = owner.getUseSameAddressForBilling();
        return new UserPreferences(useSameAddress);
    }
}
