/*
 * Continuation frame for ReviewFormRepository.submitReview. On resume it stores the incoming
 * result, sets the label's top bit, and calls submitReview again with nulls and false as arguments
 * and itself as the continuation.
 */
package review.forms;

import cR.q_2;

public final class ReviewContinuationA extends iR.c_2 {
    public Object result;
    public int label;
    public final ReviewFormRepository owner;

    public ReviewContinuationA(ReviewFormRepository owner, iR.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower label bits stay intact.
        label |= Integer.MIN_VALUE;
        Object item = owner.submitReview(null, null, null, false, null, this);

        if (item == hR.a_2.COROUTINE_SUSPENDED) {

            return item;

        }

        return new q_2(item);
    }
}
