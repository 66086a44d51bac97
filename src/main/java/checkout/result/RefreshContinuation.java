/*
 * On resume it stores the result, flags label with the sign bit and calls
 * CheckoutResultPresenter.refresh again with itself as the continuation.
 */
package checkout.result;

import app.coroutines5.Continuation3;

/**
 * Holds resume state while the logged-in user id is fetched ({@link CheckoutResultPresenter#refresh}).
 */
public final class RefreshContinuation extends Continuation3
{
    public int label;
    public final CheckoutResultPresenter owner;
    public Object result;

    public RefreshContinuation(CheckoutResultPresenter owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The refresh result is returned as is, which may be the suspension marker.
        return this.owner.refresh(this);
    }
}
