/*
 * Resume object for BuybackRecapViewModel.submitSwapRequest. It keeps the spilled locals and the
 * last result between suspensions, and calls that method again when resumed.
 */
package app.buyback.recap;

import app.coroutines5.Continuation3;

public final class StateMachineContinuation extends Continuation3 {
    // Locals kept across suspension points by submitSwapRequest.
    public BuybackRecapViewModel spilledViewModel;
    public Object spilledValue;
    public String spilledText;
    public Object result;
    public int suspendFlags;
    public final BuybackRecapViewModel owner;

    public StateMachineContinuation(BuybackRecapViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Calls back in with null arguments and this object, which carries the spilled fields
        // instead of fresh inputs.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.submitSwapRequest(null, null, this);
    }
}
