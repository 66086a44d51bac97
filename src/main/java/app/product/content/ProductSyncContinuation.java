/*
 * Resume point for a suspended CartSummaryView.syncProduct call, saving only the view model.
 * invokeSuspend records the value, flags label and re-enters syncProduct with null references, 0L
 * for the long argument and this object.
 */
package app.product.content;

import app.cart.util.CartSummaryView;
import app.checkout.viewmodel.ProductCustomizationViewModel;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class ProductSyncContinuation extends Continuation3 {
    public ProductCustomizationViewModel viewModel;
    public Object result;
    public int label;

    public ProductSyncContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CartSummaryView.syncProduct(null, 0L, null, this);
    }
}
