/*
 * A suspend lambda that copies useSameAddressForBilling from a captured UserPreferences onto the
 * owner and returns Unit. It completes in one invokeSuspend call without suspending.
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

/** Stores the billing-address preference from a UserPreferences value. */
public final class SaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPreferences owner;
    /**
     * verdict is held by reference, and its field is read only when invokeSuspend runs, not at
     * construction.
     */
    public final UserPreferences verdict;

    public SaveContinuation(BillingPreferences owner, UserPreferences verdict, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.verdict = verdict;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each create call copies both captured references into a new instance and ignores value.
        return new SaveContinuation(owner, verdict, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, which leaves the owner's preference unchanged.
        ResultKt.throwOnFailure($result);
        UserPreferences verdict = this.verdict;
        BillingPreferences owner = this.owner;
        // The value is read from verdict and handed to the owner's setter unchanged.
        Boolean useSameAddress = verdict.useSameAddressForBilling;
        owner.setUseSameAddressForBilling(useSameAddress);
        return Unit.INSTANCE;
    }
}
