/*
 * Keeps the picker item while CommonUtilsKt.isPricesEnabled is suspended. On resume it stores the
 * incoming value, flags label and calls isPricesEnabled again with nulls and this object,
 * returning whatever that call gives back.
 */
package app.product.content;

import app.cart.util.CommonUtilsKt;
import app.catalog.model.PickerItem;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class ProductStatusContinuation extends Continuation3 {
    public PickerItem item;
    public Object result;
    public int label;

    public ProductStatusContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.isPricesEnabled(null, null, this);
    }
}
