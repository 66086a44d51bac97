/*
 * Continuation for TransformingFlow.collect: on resumption it stores the result, sets the top bit
 * of signState and calls collect again with a null collector and itself.
 */
package app.reviews;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

public final class ReviewsContinuationFour extends Continuation3 {
    public Object result;
    public int signState;
    public final TransformingFlow owner;

    public ReviewsContinuationFour(TransformingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        signState |= 0x80000000;
        return owner.collect(null, this);
    }
}
