/*
 * Continuation frame for ReviewFormRepository.loadReviewForm. On resume it records the result,
 * sets bit 31 of label, and calls loadReviewForm again with null arguments and itself as the
 * continuation.
 */
package review.forms;

import cR.q_2;

public final class ReviewContinuationC extends iR.c_2 {
    public Object result;
    public int label;
    public final ReviewFormRepository owner;

    public ReviewContinuationC(ReviewFormRepository owner, iR.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object item = owner.loadReviewForm(null, null, null, null, this);
        // The suspension marker is passed up as it is, and anything else is wrapped in q_2.
        if (item == hR.a_2.COROUTINE_SUSPENDED) {
            return item;
        }
        return new q_2(item);
    }
}
