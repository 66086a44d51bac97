/*
 * Continuation frame for ProductSearchRepository.search. invokeSuspend stores the resumed result
 * and sets the sign bit of label. It then calls search again with null arguments and this frame as
 * its continuation.
 */
package app.search6;

import app.coroutines5.Continuation3;

public final class SuspendStateMachine extends Continuation3 {
    public final ProductSearchRepository owner;
    public int label;
    public Object result;

    public SuspendStateMachine(ProductSearchRepository productSearchRepository, Continuation3 continuation) {
        super(continuation);
        this.owner = productSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, null, null, this);
    }
}
