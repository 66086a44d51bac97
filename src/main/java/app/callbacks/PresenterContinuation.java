/*
 * Resume frame that saves the incoming result, sets label's sign bit (label 1 becomes 0x80000001)
 * and re-enters BeanBinding.bind with three nulls and itself, returning whatever bind returns.
 */
package app.callbacks;

import binding.BeanBinding;

import continuation.BaseContinuation;

import coroutines.Continuation;

public final class PresenterContinuation extends BaseContinuation {
    public Continuation L$0;
    public PresenterView L$1;
    public Object result;
    public int label;

    public PresenterContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BeanBinding.bind(null, null, null, this);
    }
}
