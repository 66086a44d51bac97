/*
 * Saves a suspended CommonUtilsKt.buildMerchantSection call. It keeps a typed view model and
 * review summary, plus the merchant, items, section, resources and listing held as plain Object.
 * invokeSuspend records the value, flags label and re-enters buildMerchantSection with three nulls
 * and this object.
 */
package app.product.content;

import app.cart.util.CommonUtilsKt;
import app.checkout.viewmodel.ProductCustomizationViewModel;
import app.coroutines5.Continuation3;
import app.review.content.ReviewSummaryContent;
import kotlin.coroutines.Continuation;

public final class ProductUpdateContinuation extends Continuation3 {
    public ProductCustomizationViewModel viewModel;
    public ReviewSummaryContent summary;
    public Object merchant;
    public Object items;
    public Object section;
    public Object resources;
    public Object listing;
    public Object result;
    public int label;

    public ProductUpdateContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.buildMerchantSection(null, null, null, this);
    }
}
