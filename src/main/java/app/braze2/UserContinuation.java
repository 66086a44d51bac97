/*
 * A continuation that lets BrazeIntegration.hasContentCards resume. It stores the resumed value,
 * sets the top bit of flags, and re-enters that method with itself.
 */
package app.braze2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public BrazeIntegration service;
    public int flags;
    public Object result;

    public final BrazeIntegration owner;

    public UserContinuation(BrazeIntegration brazeIntegration, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brazeIntegration;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.hasContentCards(this);
    }
}
