/*
 * Carries a suspended CommonUtilsKt.buildProductItem call across its suspension. It holds the view
 * model, picker, item and resources, the tracking value and label text built so far, and the
 * selected and available flags.
 */
package app.product.content;

import android.content.res.Resources;
import app.cart.util.CommonUtilsKt;
import app.catalog.model.Picker;
import app.catalog.model.PickerItem;
import app.checkout.viewmodel.ProductCustomizationViewModel;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class ProductSaveContinuation extends Continuation3 {
    public ProductCustomizationViewModel viewModel;
    public Picker picker;
    public PickerItem item;
    public Resources resources;
    public String trackingItemValue;
    public String itemLabel;
    public boolean isSelected;
    public boolean isAvailable;
    public Object result;
    public int label;

    public ProductSaveContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells buildProductItem to resume from the stored step instead of starting
        // over; its four other arguments are null, so its inputs must already sit in the fields
        // above.
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.buildProductItem(null, null, null, null, this);
    }
}
