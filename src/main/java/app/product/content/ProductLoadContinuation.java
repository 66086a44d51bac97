/*
 * Keeps the view model and review summary across a suspension of
 * CommonUtilsKt.resolveBannerAction. invokeSuspend stores the resumed value in result, flags the
 * resume in label and calls resolveBannerAction again with this object.
 */
package app.product.content;

import app.cart.util.CommonUtilsKt;
import app.checkout.viewmodel.ProductCustomizationViewModel;
import app.coroutines5.Continuation3;
import app.review.content.ReviewSummaryContent;
import kotlin.coroutines.Continuation;

public final class ProductLoadContinuation extends Continuation3 {
    public ProductCustomizationViewModel viewModel;
    public ReviewSummaryContent summary;
    public Object result;
    public int label;

    public ProductLoadContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.resolveBannerAction(null, null, this);
    }
}
