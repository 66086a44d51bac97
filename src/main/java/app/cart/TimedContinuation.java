/*
 * Continuation frame for BuybackEligibilityChecker.checkBuyback, with fields for a timeout and a
 * checker. On resume it stores the result, sets the top bit of state, and calls checkBuyback again
 * with zero, null and itself.
 */
package app.cart;

import app.coroutines5.Continuation3;

public final class TimedContinuation extends Continuation3 {
    public long timeoutMs;
    public BuybackEligibilityChecker job;
    public int state;
    public Object result;
    public final BuybackEligibilityChecker delegate;

    public TimedContinuation(BuybackEligibilityChecker delegate, Continuation3 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.checkBuyback(0L, null, this);
    }
}
