/*
 * Continuation for ProductReviewsViewModel.translateReview, with fields for the view model and a
 * cursor string; on resumption it stores the result, flags signState's top bit and re-enters
 * translateReview.
 */
package app.reviews;

import app.coroutines5.Continuation3;

public final class ReviewsContinuationOne extends Continuation3 {
    public ProductReviewsViewModel reviews;
    public String cursor;
    public Object result;
    public int signState;
    public final ProductReviewsViewModel owner;

    public ReviewsContinuationOne(ProductReviewsViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        signState |= 0x80000000;
        return ProductReviewsViewModel.translateReview(owner, null, this);
    }
}
