package app.feature.flow;

import coroutines.Continuation;

import app.coroutines5.SuspendLambda;

import delegates.BooleanDelegate;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.user2.UserPreferences;

import reflect.KProperty;

import results.ResultUtils;

import scope.CoroutineScope;

/** Stores the billing-address preference from a UserPreferences value. */
public final class SaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPreferences owner;
    /**
     * The value to store; it is captured when the lambda is created.
     */
    public final UserPreferences verdict;

    public SaveContinuation(BillingPreferences owner, UserPreferences verdict, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.verdict = verdict;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each new frame carries the same owner and verdict.
        return new SaveContinuation(owner, verdict, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the frame was resumed with a failure result.
        ResultUtils.throwOnFailure($result);
        UserPreferences verdict = this.verdict;
        BillingPreferences owner = this.owner;
        // Uses the same property slot as CheckContinuation, so both read and write one preference.
        KProperty property = BillingPreferences.delegatedProperties[0];
        Boolean useSameAddress = verdict.useSameAddressForBilling;
        BooleanDelegate delegate = owner.billingAddressDelegate;
        // Completes in one step without suspending.
        delegate.setValue(owner, property, useSameAddress);
        return Unit.INSTANCE;
    }
}
