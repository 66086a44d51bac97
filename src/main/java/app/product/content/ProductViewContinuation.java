/*
 * Keeps the picker item while CommonUtilsKt.resolveTagText is suspended. On resume it stores the
 * value, flags label and calls resolveTagText again with this object.
 */
package app.product.content;

import app.cart.util.CommonUtilsKt;
import app.catalog.model.PickerItem;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class ProductViewContinuation extends Continuation3 {
    public PickerItem item;
    public Object result;
    public int label;

    public ProductViewContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.resolveTagText(null, null, this);
    }
}
