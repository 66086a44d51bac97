/*
 * Suspension state for CheckoutResultPresenter.syncItems. On resume it records the result and
 * re-enters syncItems with itself.
 */
package checkout.result;

import app.coroutines5.Continuation3;

/**
 * Continuation state for {@link CheckoutResultPresenter#syncItems}, which resolves the merchant landing URL.
 */
public final class FetchContinuation extends Continuation3
{
    public int label;
    public final CheckoutResultPresenter owner;
    public Object result;

    public FetchContinuation(CheckoutResultPresenter owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the repository continuations, this one returns the syncItems result directly,
        // without wrapping it in Result2.
        return this.owner.syncItems(null, this);
    }
}
