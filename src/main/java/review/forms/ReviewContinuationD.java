/*
 * Continuation frame for ReviewFormRepository.uploadAttachments. On resume it records the result,
 * sets bit 31 of label, and calls uploadAttachments again with null arguments and itself as the
 * continuation.
 */
package review.forms;

import cR.q_2;

import java.io.Serializable;

public final class ReviewContinuationD extends iR.c_2 {

    public Object result;
    public int label;
    public final ReviewFormRepository owner;

    public ReviewContinuationD(ReviewFormRepository owner, iR.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The call returns Serializable. The marker comparison is by reference, so the type makes
        // no difference to the check.
        Serializable item = owner.uploadAttachments(null, null, null, null, this);

        if (item == hR.a_2.COROUTINE_SUSPENDED) {
            return item;
        }

        return new q_2(item);
    }

}
