/*
 * A continuation that lets BrazeIntegration.fetchUserId resume. It saves the resumed value, marks
 * flags, and re-enters that method with itself.
 */
package app.braze2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardsContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final BrazeIntegration owner;

    public CardsContinuation(BrazeIntegration brazeIntegration, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brazeIntegration;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of flags and leaves the lower bits as fetchUserId stored them.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchUserId(this);
    }
}
