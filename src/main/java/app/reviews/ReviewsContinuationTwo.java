/*
 * Continuation for ProductReviewsViewModel.loadSelectedReview: on resumption it stores the
 * delivered result, sets the top bit of signState, and re-enters loadSelectedReview passing this
 * continuation.
 */
package app.reviews;

import app.coroutines5.Continuation3;

public final class ReviewsContinuationTwo extends Continuation3 {
    public ProductReviewsViewModel reviews;
    public Object result;
    public int signState;
    public final ProductReviewsViewModel owner;

    public ReviewsContinuationTwo(ProductReviewsViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        signState |= 0x80000000;
        return ProductReviewsViewModel.loadSelectedReview(owner, this);
    }
}
