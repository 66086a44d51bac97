/*
 * Continuation frame for ReviewFormRepository.submitRating. On resume it records the result, sets
 * bit 31 of label, and calls submitRating again with nulls and false as arguments and itself as
 * the continuation.
 */
package review.forms;

import cR.q_2;

public final class ReviewContinuationB extends iR.c_2 {
    public boolean flag;
    public Object result;
    public int label;
    public final ReviewFormRepository owner;

    public ReviewContinuationB(ReviewFormRepository owner, iR.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object item = owner.submitRating(null, null, false, null, this);
        if (item == hR.a_2.COROUTINE_SUSPENDED) {
            return item;
        }
        // A result that is not the suspension marker is wrapped in q_2 before it is returned.
        return new q_2(item);
    }
}
