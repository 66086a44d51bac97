/*
 * Callback that reports a review interaction through CardComposables.trackReviewAction. It sends
 * the product code and name together with the average and count, which it reads from
 * reviews.summary at call time. Kind changes only the source label.
 */
package app.favorites2;

import product.ProductReviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewTrackingAction implements Function0 {
    public final int kind;
    public final ProductDetailViewModel viewModel;
    public final String productCode;
    public final String productName;
    public final ProductReviews reviews;

    public ReviewTrackingAction(ProductDetailViewModel productDetailViewModel, String productCode, String productName, ProductReviews productReviews, int kind) {
        this.kind = kind;
        this.viewModel = productDetailViewModel;
        this.productCode = productCode;
        this.productName = productName;
        this.reviews = productReviews;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends rating_bar, and every other kind, such as 1 or 7, sends
        // customer_reviews_item. A null reviews or summary throws only when invoked, not at
        // construction.
        switch (this.kind) {
            case 0:
                ProductReviews productReviews = this.reviews;
                CardComposables.trackReviewAction(this.viewModel, this.productCode, this.productName, productReviews.summary.average, productReviews.summary.count, "rating_bar");
                return Unit.INSTANCE;
            default:
                ProductReviews productReviews2 = this.reviews;
                CardComposables.trackReviewAction(this.viewModel, this.productCode, this.productName, productReviews2.summary.average, productReviews2.summary.count, "customer_reviews_item");
                return Unit.INSTANCE;
        }
    }
}
