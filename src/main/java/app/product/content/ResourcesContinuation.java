/*
 * Holds the Resources across a suspension of CommonUtilsKt.resolveStockText. invokeSuspend records
 * the resumed value, sets the resume bit in label and re-enters resolveStockText with three nulls
 * and this object.
 */
package app.product.content;

import android.content.res.Resources;
import app.cart.util.CommonUtilsKt;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class ResourcesContinuation extends Continuation3 {
    public Resources resources;
    public Object result;
    public int label;

    public ResourcesContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.resolveStockText(null, null, null, this);
    }
}
